// Stand-in for an ads helper that can't be had here: it decodes nothing and hands back what it is given.
package com.google.play.ads;

public class Admob {

	public String decodePlayId(String id) {
		return id;
	}
}
