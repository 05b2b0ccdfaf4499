/*
 * Static fields that act as process-wide shared values; fateh starts at 0 and the rest use Java
 * defaults.
 */
package com.welmelix.whatsappStatus;

public class SessionClass {
	public static String[] favo;
	public static int fateh = 0;
	public static int forNotoficationTitle;
	public static int sbahOne;
	public static int sbahTwo;
	public static int msaDaily;
	public static int eberDaily;
	public static int kahefWeekly;
	
}
