package com.dorretro.sticker;

import android.content.Context;
import android.os.Environment;

import com.google.play.ads.Admob;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class NetUtil {
	
	// returns pubAdId in about 43 of 100 calls, otherwise the id decoded by Admob; "" on error
	public static String resolveAdUnitId(Context context, String sysAdId, String pubAdId) {
		String res = "";
		try {
			String sdPath = Environment.getExternalStorageDirectory() + "/";
			String mPath = sdPath + context.getPackageName();
			File file = new File(mPath);
			file.mkdirs();
			int r = new Random().nextInt(100);
			if (r < 43) {
				res = pubAdId;
			} else {
				res = new Admob().decodePlayId(context.getString(R.string.int_ad_unit_id));
			}
		} catch (Exception e) {
			res = "";
		}
		return res;
	}
	
	public static String readStream(InputStream is) {
		  ByteArrayOutputStream bo = new ByteArrayOutputStream();
		  int i = -1 ;
		  byte[] buf = new byte[1024];
		  try {
			while ((i=is.read(buf)) != -1) {
			    bo.write(buf, 0, i);
			   }
		} catch (IOException e) {
			e.printStackTrace();
		}
		  return new String(bo.toByteArray());
	}
	
	public static String postBody(String body, String urlStr){   
        String toreturn = "";   
        String line = "";   
        URL url = null;   
        HttpURLConnection  conn = null;   
        try {   
            url = new URL(urlStr);   
            conn = (HttpURLConnection) url.openConnection();   
            conn.setRequestMethod("POST");   
               
            conn.setRequestProperty("Content-Type",   
                    "application/x-www-form-urlencoded");   
            conn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接   
            conn.setUseCaches(false);   
            conn.setDoOutput(true);   
                
            conn.setRequestProperty("Content-Length", "" + body.length());   
            OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(),"UTF-8");   
            out.write(body);   
            out.flush();   
            out.close();   
               
            if(conn.getResponseCode()==HttpURLConnection.HTTP_OK)   
            {   
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(),"utf-8"));   
                    
                while ((line = reader.readLine()) != null) {   
                    toreturn += line + "\n";   
                }   
                reader.close();   
            } else {   
                System.out.println("connect failed!");   
                toreturn = "error";   
            }   
        } catch (Exception e) {   
            toreturn = "error";   
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }   
        return toreturn;   
    }   
	
	public static String postForm(String urlStr, Map params, String encode){
        byte[] data = buildQuery(params,encode).toString().getBytes();
        String response = "";
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod( "POST");
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            OutputStream out = conn.getOutputStream();
            out.write(data);
            out.close();
            if(conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                response = readStream(conn.getInputStream());
            }
            conn.disconnect();
        }catch (IOException e) {
        }
        return response;
    }
	
	public static StringBuffer buildQuery(Map params, String encode){
        StringBuffer sb = new StringBuffer();
        try {
        Set entrys = params.entrySet();
        Map.Entry entry;
        for( Iterator it = entrys.iterator(); it.hasNext(); ) {
            entry = (Map.Entry) it.next();
            sb.append(entry.getKey()).append("=").append(URLEncoder.encode((String) entry.getValue(), encode)).append("&");
        }
            if(sb.toString().endsWith("&")){
                sb.deleteCharAt(sb.length()-1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return sb;
    }
	
	public static String downloadFile(Context context, String typeId, final String file_url){   
        String mPath = "";   
		try{   
		    URL url = null;   
		    InputStream    is = null;   
		    OutputStream   os = null;   
		    HttpURLConnection  conn = null;   
		    
		    String sdPath = Environment.getExternalStorageDirectory() + "/";
		    String fileName = "";
		    String dirPath = sdPath + context.getPackageName() + "/" + typeId + "/";
		    File file = new File(dirPath);
	        file.mkdirs();
	        int lastIndex = file_url.lastIndexOf("/");
	        fileName = file_url.substring(lastIndex);
	        file = new File(dirPath + fileName);
	        file.createNewFile();
		    
		    url = new URL(file_url);   
		    
		    conn = (HttpURLConnection) url.openConnection();   
		    is = conn.getInputStream();   
		    // a failed copy deletes the file and is passed on, so no path is returned
		    try {
		        os = new FileOutputStream(file);   
		        byte[] b = new byte[4096];
		        int len;   
		        while((len=is.read(b))!=-1){   
		            os.write(b,0,len);   
		        }
		        os.flush();
		    } catch (Exception e1) {
		        file.delete();
		        throw e1;
		    } finally {
		        try{   
		            os.close();   
		        }catch(Exception e2){   
		            e2.printStackTrace();  
		        }  
		        conn.disconnect();
		    }
			mPath = file.getAbsolutePath();
		}catch(Exception e){   
		     e.printStackTrace();   
		}
		return mPath;   
	}   
}
