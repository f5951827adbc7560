package com.dorretro.sticker;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class StringUtils {

    public static String[] split(final String str, final String separatorChars) {
        return splitByMode(str, separatorChars, true);
    }
    
    // true: StringTokenizer, which skips empty tokens; false: split at every occurrence of the separator
    public static String[] splitByMode(
            String str, final String separatorChars, final boolean skipEmptyTokens) {
        if (str == null) {
        	String[] _res = new String[1];
        	_res[0] = str;
            return _res;
        }
        String separator = separatorChars;
        if (separator == null) {
            separator = ",";
        }
        if (skipEmptyTokens) {
        	StringTokenizer stringtokenizer = new StringTokenizer(str, separator);
        	int i = stringtokenizer.countTokens();
        	String[] astring = new String[i];
        	for(int j = 0; j < i; j++)
        		astring[j] = stringtokenizer.nextToken();
        	return astring;
        } else {
        	List<String> list = new ArrayList<String>();
            	int i;
            	while((i = str.indexOf(separator)) >= 0) {
            		list.add(str.substring(0, i));
            		str = str.substring(i + separator.length());
            	}
            	list.add(str);
            	String[] astring = new String[list.size()];
            	list.toArray(astring);
            	return astring;
        }
    }
    
}
