package com.pritelor.femijose;

import org.apache.log4j.Logger;

/**
 * Hands out the log4j logger of a given name; log4j.properties sends them to a log file.
 */
public class APILogger {

	public static Logger getLoggerInstance(String name) {
		return Logger.getLogger(name);
	}
}
