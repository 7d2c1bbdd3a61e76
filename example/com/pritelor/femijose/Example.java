package com.pritelor.femijose;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a few jobs of API against the CallHandler stand-in, which answers from stubs/replies/.
 */
public class Example {

	public static void main(String[] args) {
		Map<String, String> wiData = new HashMap<String, String>();
		wiData.put("wiName", "AO-0000001-PRC");
		wiData.put("processName", "AO");

		System.out.println("fetchSBAAccountDetails: " + new API().fetchSBAAccountDetails(wiData, "0123456789"));
		System.out.println("verifyCIF: " + new API().verifyCIF(wiData, "R000004711"));
		System.out.println("fetchSBAAccountDetails, empty account number: " + new API().fetchSBAAccountDetails(wiData, ""));
	}
}
