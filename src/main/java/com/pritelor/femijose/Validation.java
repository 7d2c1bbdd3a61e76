/*
 * Checks incoming request maps for required keys before other code acts on them, with one static
 * method per kind of request. Every method first resets one shared two-slot array to a success
 * status and message. It then walks an if/else-if chain where the first absent key, or a value
 * that fails a pattern, writes "Error" and its message into that array. Most checks use
 * containsKey only, so a key that is present passes whatever its value. All methods return the
 * same static array, so each call overwrites what the previous call returned and a caller must
 * read the result before validating again.
 */
package com.pritelor.femijose;

import java.util.Map;

public class Validation {

	/**
	 * Slot 0 holds the status, either "Success" or "Error", and slot 1 holds the message. The
	 * array is static, so every method and every caller writes the same two slots. Each method
	 * returns this array itself, so a reference kept from an earlier call shows whatever the most
	 * recent call wrote.
	 */
	static String validationResponse[] = new String[2];

	/**
	 * Requires wiName and then processName. For example, the map {wiName=W1} passes the first two
	 * tests and ends as Error with "Process Name Is Empty".
	 */
	public static String[] wiData(Map<String, String> wiData) {
		// The reset must come first because the shared array still holds the last call's outcome.
		// Without it, a map that passes every check would return the previous caller's error.
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		// Emptiness is tested before any key, so an empty map gets its own message instead of the
		// first missing-key message.
		if (wiData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Work Item Data Is Empty";
		}
		
		else if (!(wiData.containsKey("wiName"))) {
			// Because the tests form an else-if chain, only the first failure is reported. A map
			// missing both wiName and processName reports only the work item message.
			validationResponse[0] = "Error";
			validationResponse[1] = "Work Item No Is Empty";
		}
	
		else if (!(wiData.containsKey("processName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Process Name Is Empty";
		}

		// The array returned here is the shared field, not a per-call result.
		return validationResponse;
	}

	/**
	 * Requires MaxRec, BirthDt, FirstName, LastName and AcctCat, in that order, and then restricts
	 * the value of AcctCat.
	 */
	public static String[] dedupeData(Map<String, String> dedupeData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (dedupeData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Dedupe Data Is Empty";
		}

		else if (!(dedupeData.containsKey("MaxRec"))) {
			// Key lookups match the exact spelling, so a key such as maxrec in lower case does not
			// satisfy this check.
			validationResponse[0] = "Error";
			validationResponse[1] = "MaxRec Is Empty";
		}

		else if (!(dedupeData.containsKey("BirthDt"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "BirthDt Is Empty";
		}

		else if (!(dedupeData.containsKey("FirstName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "FirstName Is Empty";
		}

		else if (!(dedupeData.containsKey("LastName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "LastName Is Empty";
		}

		else if (!(dedupeData.containsKey("AcctCat"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Account Category  Is Empty";
		}
		
		else if (!(dedupeData.get("AcctCat").matches("(?i)Individual|Corporate"))) {
			// This test is reached only after the test above it has confirmed that AcctCat is
			// present. String.matches must match the whole value, and (?i) ignores case. So
			// "corporate" and "INDIVIDUAL" pass, while "Corporate Ltd" or a value with a leading
			// space fails.
			validationResponse[0] = "Error";
			validationResponse[1] = "Account Category Must Be Individual or Corporate";
		}

		return validationResponse;
	}

	/**
	 * Requires BirthDt, FirstName and LastName in that order, with no value checks.
	 */
	public static String[] negativeCheckData(Map<String, String> negativeCheckData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (negativeCheckData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Negative Data Is Empty";
		}

		else if (!(negativeCheckData.containsKey("BirthDt"))) {
			// The message says the field is empty, but the condition only checks that the key is
			// absent; a present key with a blank value passes.
			validationResponse[0] = "Error";
			validationResponse[1] = "BirthDt Is Empty";
		}

		else if (!(negativeCheckData.containsKey("FirstName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "FirstName Is Empty";
		}

		else if (!(negativeCheckData.containsKey("LastName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "LastName Is Empty";
		}
		
		return validationResponse;
	}
	
	/**
	 * Uses the same name and birth keys as negativeCheckData but checks MaxRec first. For example,
	 * {BirthDt=x, FirstName=y, LastName=z} fails here with "MaxRec Is Empty" but passes
	 * negativeCheckData.
	 */
	public static String[] blacklistCheckData(Map<String, String> blacklistCheckData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (blacklistCheckData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Blacklist Data Is Empty";
		}

		else if (!(blacklistCheckData.containsKey("MaxRec"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "MaxRec Is Empty";
		}
		
		else if (!(blacklistCheckData.containsKey("BirthDt"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "BirthDt Is Empty";
		}

		else if (!(blacklistCheckData.containsKey("FirstName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "FirstName Is Empty";
		}

		else if (!(blacklistCheckData.containsKey("LastName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "LastName Is Empty";
		}
		
		return validationResponse;
	}

	/**
	 * This is the longest chain: presence checks for personal, guardian, contact, address and flag
	 * keys, followed by a separate block of relationship keys that applies only when isMinor is Y.
	 * Within the chain, only the first absent key is reported.
	 */
	public static String[] generateCIFData(Map<String, String> generateCIFData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		// An empty map stops the chain here, and isMinor is absent in that case, so the minor
		// block below adds nothing.
		if (generateCIFData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "GenerateCIF Data Is Empty";
		}

		else if (!(generateCIFData.containsKey("BirthDt"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "BirthDt Is Empty";
		}

		else if (!(generateCIFData.containsKey("postalcode"))) {
			// Keys are compared exactly as written, so this lowercase postalcode and the
			// PostalCode checked further down are two separate requirements. Both must be in the
			// map.
			validationResponse[0] = "Error";
			validationResponse[1] = "postalcode Is Empty";
		}

		else if (!(generateCIFData.containsKey("BirthMonth"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "BirthMonth Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("BirthYear"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "BirthYear Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("DateOfBirth"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "DateOfBirth Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("FirstName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "FirstName Is Empty";
		}
	
		else if (!(generateCIFData.containsKey("LastName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "LastName Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("Gender"))) {
			validationResponse[0] = "Error";
			// Guardian and minor keys in this chain are required for every request, whatever
			// isMinor says.
			validationResponse[1] = "Gender Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("PrefName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PrefName Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("PrimarySolId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PrimarySolId Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("CountryOfIssue"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "CountryOfIssue Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("Salutation"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Salutation Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("StaffFlag"))) {
			// Confirming StaffFlag here means the StaffId test further down can read its value
			// without finding the key absent.
			validationResponse[0] = "Error";
			validationResponse[1] = "StaffFlag Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("MaritalStatus"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "MaritalStatus Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("Nationality"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Nationality Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("dob_guardian"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "dob_guardian Is Empty";
		}
		

		else if (!(generateCIFData.containsKey("LastName_guardian"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "LastName_guardian Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("BirthYear"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "BirthYear Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("FirstName_guardian"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "FirstName_guardian Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("Guardian_Gender"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Guardian_Gender Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("MiddleName_guradian"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "MiddleName_guradian Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("Age"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Age Is Empty";
		}
		
		else if (generateCIFData.get("StaffFlag").equalsIgnoreCase("Y") && !(generateCIFData.containsKey("StaffId"))) {
			// StaffId is required only when StaffFlag equals Y, ignoring case. With StaffFlag "N"
			// and no StaffId, this branch is skipped and the chain goes on to ShortName.
			validationResponse[0] = "Error";
			validationResponse[1] = "StaffId Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("ShortName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "ShortName Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("MiddleName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "MiddleName Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("Guardian_Title"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Guardian_Title Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("PhoneNumCityCode"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PhoneNumCityCode Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("PhoneNumCountryCode"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PhoneNumCountryCode Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("PhoneNumLocalCode"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PhoneNumLocalCode Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("PsychographMiscData_0_Type"))) {
			validationResponse[0] = "Error";
			// The key name must match exactly, including the _0_ segment.
			validationResponse[1] = "PsychographMiscData_0_Type Is Empty";
		}

		
		else if (!(generateCIFData.containsKey("UserId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "UserId Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("AddrLine1"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "AddrLine1 Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("AddrLine2"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "AddrLine2 Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("AddrLine3"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "AddrLine3 Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("AddrCategory"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "AddrCategory Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("City"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "City Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("Country"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Country Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("State"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "State Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("PostalCode"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PostalCode Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("Email"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Email Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("isMinor"))) {
			// isMinor must be present for the chain to pass. Its value is not validated here; the
			// block below only looks for Y.
			validationResponse[0] = "Error";
			validationResponse[1] = "isMinor Is Empty";
		}
		
		else if (!(generateCIFData.containsKey("IsCustNRE"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "IsCustNRE Is Empty";
		}
		
		// Minors additionally need the guardian relationship fields
		if ("Y".equalsIgnoreCase(generateCIFData.get("isMinor"))) {

			// This block sits outside the else-if chain, so it runs even when the chain has
			// already set an error. Example: with isMinor "y" and both IsCustNRE and AllowModify
			// absent, the chain writes "IsCustNRE Is Empty", then this test replaces it with
			// "AllowModify Is Empty". If all minor keys are present, the earlier error stays. The
			// constant-first equalsIgnoreCase above returns false when isMinor is absent, so the
			// block is skipped.
			if (!(generateCIFData.containsKey("AllowModify"))) {
				validationResponse[0] = "Error";
				validationResponse[1] = "AllowModify Is Empty";
			}
			
			else if (!(generateCIFData.containsKey("ChildCustId"))) {
				validationResponse[0] = "Error";
				validationResponse[1] = "ChildCustId Is Empty";
			}
			
			else if (!(generateCIFData.containsKey("ChildEntity"))) {
				validationResponse[0] = "Error";
				validationResponse[1] = "ChildEntity Is Empty";
			}
			
			else if (!(generateCIFData.containsKey("ChildEntityType"))) {
				validationResponse[0] = "Error";
				validationResponse[1] = "ChildEntityType Is Empty";
			}
			
			else if (!(generateCIFData.containsKey("Relationship"))) {
				validationResponse[0] = "Error";
				validationResponse[1] = "Relationship Is Empty";
			}
			
			else if (!(generateCIFData.containsKey("RelationshipCategory"))) {
				validationResponse[0] = "Error";
				validationResponse[1] = "RelationshipCategory Is Empty";
			}
			
			else if (!(generateCIFData.containsKey("GuardCode"))) {
				validationResponse[0] = "Error";
				// GuardCode is the last minor requirement. A minor map with every key present
				// leaves the array as the chain left it.
				validationResponse[1] = "GuardCode Is Empty";
			}

		}

		// When isMinor is not Y, the result is whatever the main chain produced.
		return validationResponse;
	}
	
	/**
	 * Requires only cifId once the map is non-empty.
	 */
	public static String[] verifyCIF(Map<String, String> verifyCIFData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (verifyCIFData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Verify CIF Data Is Empty";
		}

		
		else if (!(verifyCIFData.containsKey("cifId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "cifId Is Empty";
		}

		return validationResponse;
	}
	
	/**
	 * Uses its own key names for corporate requests, such as countryofissue and corporate_name. So
	 * a map built for generateCIFData, with CountryOfIssue, does not satisfy these checks.
	 */
	public static String[] generateCORPCIFData(Map<String, String> generateCORPCIFData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (generateCORPCIFData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Generate CORP CIF Data Is Empty";
		}

		
		else if (!(generateCORPCIFData.containsKey("PhoneNumCityCode"))) {
			validationResponse[0] = "Error";
			// Phone keys come first here, so a corporate map missing several keys reports a phone
			// field before corporate_name or UserId.
			validationResponse[1] = "PhoneNumCityCode Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("PhoneNumCountryCode"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PhoneNumCountryCode Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("PhoneNumLocalCode"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PhoneNumLocalCode Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("corporate_name"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "corporate_name Is Empty";
		}
		

		else if (!(generateCORPCIFData.containsKey("UserId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "UserId Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("date_of_incorporation"))) {
			validationResponse[0] = "Error";
			// Only presence is checked; date_of_incorporation and the later docissuedate are not
			// parsed as dates.
			validationResponse[1] = "date_of_incorporation Is Empty";
		}
	
		
		else if (!(generateCORPCIFData.containsKey("PrimarySolId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PrimarySolId Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("registration_number"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "registration_number Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("countryofissue"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "countryofissue Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("doccode"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "doccode Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("docissuedate"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "docissuedate Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("doctypecode"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "doctypecode Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("placeofissue"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "placeofissue Is Empty";
		}
		
		else if (!(generateCORPCIFData.containsKey("referencenumber"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "referencenumber Is Empty";
		}

		return validationResponse;
	}
	
	/**
	 * Requires cifId and then currency, spelled in lower case.
	 */
	public static String[] mapCIFToCORE(Map<String, String> mapCIFToCOREData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (mapCIFToCOREData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "mapCIFToCORE Data Is Empty";
		}

		
		else if (!(mapCIFToCOREData.containsKey("cifId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "cifId Is Empty";
		}

		
		else if (!(mapCIFToCOREData.containsKey("currency"))) {
			validationResponse[0] = "Error";
			// Only a key spelled exactly currency satisfies this test; a key named Currency does
			// not.
			validationResponse[1] = "currency Is Empty";
		}

		return validationResponse;
	}
	
	/**
	 * Keys are checked in the order cifId, cifCreationDate, Currency, date_of_incorporation.
	 */
	public static String[] associationCurrToCorpCIF(Map<String, String> associationCurrToCorpCIF) {
		// As in every method, the reset precedes the checks so that a passing map clears the
		// previous call's error.
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (associationCurrToCorpCIF.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "associationCurrToCorpCIF Data Is Empty";
		}

		
		else if (!(associationCurrToCorpCIF.containsKey("cifId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "cifId Is Empty";
		}

		
		else if (!(associationCurrToCorpCIF.containsKey("cifCreationDate"))) {
			// cifCreationDate is checked for presence only, not parsed.
			validationResponse[0] = "Error";
			validationResponse[1] = "cifCreationDate Is Empty";
		}
		
		else if (!(associationCurrToCorpCIF.containsKey("Currency"))) {
			validationResponse[0] = "Error";
			// The key tested is Currency with a capital C, unlike mapCIFToCORE's currency. A
			// single map can satisfy both methods only if it carries both spellings.
			validationResponse[1] = "currency Is Empty";
		}
		
		else if (!(associationCurrToCorpCIF.containsKey("date_of_incorporation"))) {
			validationResponse[0] = "Error";
			// This key is what distinguishes the corporate variant from associationCurrToCIF,
			// which requires PrefName in this position.
			validationResponse[1] = "date_of_incorporation Is Empty";
		}

		return validationResponse;
	}
	
	
/**
 * Same first three requirements as associationCurrToCorpCIF, cifId, cifCreationDate and Currency,
 * and then PrefName last.
 */
public static String[] associationCurrToCIF(Map<String, String> associationCurrToCIF) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (associationCurrToCIF.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "associationCurrToCIF Data Is Empty";
		}

		
		else if (!(associationCurrToCIF.containsKey("cifId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "cifId Is Empty";
		}

		
		else if (!(associationCurrToCIF.containsKey("cifCreationDate"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "cifCreationDate Is Empty";
		}

		
		else if (!(associationCurrToCIF.containsKey("Currency"))) {
			validationResponse[0] = "Error";
			// The message uses lower-case currency while the key checked is Currency.
			validationResponse[1] = "currency Is Empty";
		}
		
		else if (!(associationCurrToCIF.containsKey("PrefName"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PrefName Is Empty";
		}

		return validationResponse;
	}
	
/**
 * Presence and value tests are interleaved: each get(...).matches runs only after the branch just
 * before it has confirmed the key is present.
 */
public static String[] generateSBAAccount(Map<String, String> generateSBAAccountData) {
	validationResponse[0] = "Success";
	validationResponse[1] = "Validation Is Successfull";
	if (generateSBAAccountData.isEmpty()) {
		validationResponse[0] = "Error";
		validationResponse[1] = "generateSBAAccountData Data Is Empty";
	}
	
	else if (!(generateSBAAccountData.containsKey("AccountCategory"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "AccountCategory Is Empty";
	}
	
	else if (!(generateSBAAccountData.get("AccountCategory").matches("(?i)Individual|Corporate"))) {
		validationResponse[0] = "Error";
		// The whole value must be Individual or Corporate, ignoring case; for example "individual"
		// passes and "Indiv" fails.
		validationResponse[1] = "Account Category Must Be Individual or Corporate";
	}
	
	else if (!(generateSBAAccountData.containsKey("soleprop"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "soleprop Is Empty";
	}
	
	else if (!(generateSBAAccountData.get("soleprop").matches("(?i)Y|N"))) {
		validationResponse[0] = "Error";
		// Only a single Y or N, in either case, passes. For example, "n" passes while "Yes" or
		// "No" fails because matches needs the whole value to fit.
		validationResponse[1] = "soleprop Must Be Y or N";
	}
	
	else if (!(generateSBAAccountData.containsKey("cifId"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "cifId Is Empty";
	}
	
	else if (!(generateSBAAccountData.containsKey("schmCode"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "schmCode Is Empty";
	}
	
	else if (!(generateSBAAccountData.containsKey("Currency"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "Currency Is Empty";
	}
	
	else if (!(generateSBAAccountData.containsKey("glSubHeadCode"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "glSubHeadCode Is Empty";
	}
	
	else if (!(generateSBAAccountData.containsKey("AcctName"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "AcctName Is Empty";
	}
	
	else if (!(generateSBAAccountData.containsKey("shortName"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "shortName Is Empty";
	}
	
	else if (!(generateSBAAccountData.containsKey("solId"))) {
		validationResponse[0] = "Error";
		// solId is the last requirement, so a map with every earlier key but no solId reports only
		// "solId Is Empty".
		validationResponse[1] = "solId Is Empty";
	}

	return validationResponse;
}

/**
 * Performs the same checks in the same order as generateSBAAccount and adds bodDate at the end.
 */
public static String[] generateODAAccount(Map<String, String> generateODAAccountData) {
	validationResponse[0] = "Success";
	validationResponse[1] = "Validation Is Successfull";
	if (generateODAAccountData.isEmpty()) {
		validationResponse[0] = "Error";
		validationResponse[1] = "generateODAAccountData Data Is Empty";
	}
	
	else if (!(generateODAAccountData.containsKey("AccountCategory"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "AccountCategory Is Empty";
	}
	
	else if (!(generateODAAccountData.get("AccountCategory").matches("(?i)Individual|Corporate"))) {
		validationResponse[0] = "Error";
		// Same whole-value, case-insensitive test as in the other account methods.
		validationResponse[1] = "Account Category Must Be Individual or Corporate";
	}
	
	else if (!(generateODAAccountData.containsKey("soleprop"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "soleprop Is Empty";
	}
	
	else if (!(generateODAAccountData.get("soleprop").matches("(?i)Y|N"))) {
		validationResponse[0] = "Error";
		// A soleprop such as "Yes" stops the chain here, before cifId is even looked at.
		validationResponse[1] = "soleprop Must Be Y or N";
	}

	else if (!(generateODAAccountData.containsKey("cifId"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "cifId Is Empty";
	}

	else if (!(generateODAAccountData.containsKey("schmCode"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "schmCode Is Empty";
	}
	
	else if (!(generateODAAccountData.containsKey("Currency"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "Currency Is Empty";
	}
	
	else if (!(generateODAAccountData.containsKey("glSubHeadCode"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "glSubHeadCode Is Empty";
	}
	
	else if (!(generateODAAccountData.containsKey("AcctName"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "AcctName Is Empty";
	}
	
	else if (!(generateODAAccountData.containsKey("shortName"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "shortName Is Empty";
	}
	
	else if (!(generateODAAccountData.containsKey("solId"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "solId Is Empty";
	}
	
	else if (!(generateODAAccountData.containsKey("bodDate"))) {
		validationResponse[0] = "Error";
		// bodDate is required only by this account method. A map that passes generateSBAAccount
		// but has no bodDate fails here with "bodDate Is Empty".
		validationResponse[1] = "bodDate Is Empty";
	}

	return validationResponse;
}

/**
 * Performs the same checks in the same order as generateSBAAccount; the two differ only in the
 * empty-map message.
 */
public static String[] generateCAAAccount(Map<String, String> generateCAAccountData) {
	validationResponse[0] = "Success";
	validationResponse[1] = "Validation Is Successfull";
	if (generateCAAccountData.isEmpty()) {
		validationResponse[0] = "Error";
		validationResponse[1] = "generateCAAccountData Data Is Empty";
	}
	
	else if (!(generateCAAccountData.containsKey("AccountCategory"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "AccountCategory Is Empty";
	}
	
	else if (!(generateCAAccountData.get("AccountCategory").matches("(?i)Individual|Corporate"))) {
		validationResponse[0] = "Error";
		// Reached only when AccountCategory is present, as ensured by the test before it.
		validationResponse[1] = "Account Category Must Be Individual or Corporate";
	}
	
	else if (!(generateCAAccountData.containsKey("soleprop"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "soleprop Is Empty";
	}
	
	else if (!(generateCAAccountData.get("soleprop").matches("(?i)Y|N"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "soleprop Must Be Y or N";
	}

	else if (!(generateCAAccountData.containsKey("cifId"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "cifId Is Empty";
	}

	else if (!(generateCAAccountData.containsKey("schmCode"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "schmCode Is Empty";
	}
	
	else if (!(generateCAAccountData.containsKey("Currency"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "Currency Is Empty";
	}
	
	else if (!(generateCAAccountData.containsKey("glSubHeadCode"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "glSubHeadCode Is Empty";
	}
	
	else if (!(generateCAAccountData.containsKey("AcctName"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "AcctName Is Empty";
	}
	
	else if (!(generateCAAccountData.containsKey("shortName"))) {
		validationResponse[0] = "Error";
		validationResponse[1] = "shortName Is Empty";
	}
	
	else if (!(generateCAAccountData.containsKey("solId"))) {
		validationResponse[0] = "Error";
		// With no bodDate test, a map prepared for generateSBAAccount passes here unchanged.
		validationResponse[1] = "solId Is Empty";
	}

	return validationResponse;
}	

	/**
	 * Requires ActID, transId, transDate and partsrlnum, in that order.
	 */
	public static String[] fetchTransactionDetails(Map<String, String> transactionData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (transactionData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Transaction Data Is Empty";
		}

		else if (!(transactionData.containsKey("ActID"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "ActID Is Empty";
		}

		else if (!(transactionData.containsKey("transId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "transId Is Empty";
		}

		else if (!(transactionData.containsKey("transDate"))) {
			// transDate is checked for presence only; its format is not examined.
			validationResponse[0] = "Error";
			validationResponse[1] = "transDate Is Empty";
		}

		else if (!(transactionData.containsKey("partsrlnum"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "partsrlnum Is Empty";
		}

		return validationResponse;
	}
	
	/**
	 * Requires startDate, acctNum, amount, endDate and chalType, in that order.
	 */
	public static String[] searchTransactionFinacle(Map<String, String> transactionData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (transactionData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Transaction Data Is Empty";
		}

		else if (!(transactionData.containsKey("startDate"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "startDate Is Empty";
		}

		else if (!(transactionData.containsKey("acctNum"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "acctNum Is Empty";
		}

		else if (!(transactionData.containsKey("amount"))) {
			validationResponse[0] = "Error";
			// amount only has to be present; it is not checked to be numeric, and the order of
			// startDate and endDate is not compared.
			validationResponse[1] = "amount Is Empty";
		}

		else if (!(transactionData.containsKey("endDate"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "endDate Is Empty";
		}
		else if (!(transactionData.containsKey("chalType"))) {
			validationResponse[0] = "Error";
			// chalType is the final requirement, so a map that lacks only this key reports
			// "chalType Is Empty".
			validationResponse[1] = "chalType Is Empty";
		}
		

		return validationResponse;
	}
	
	/**
	 * Requires seven keys, AccountNumber through APPKEY, each spelled exactly as written,
	 * including the upper-case APPKEY and the mixed-case AppID.
	 */
	public static String[] fetchTrasactionDetailsBAP(Map<String, String> transactionData) {
		validationResponse[0] = "Success";
		validationResponse[1] = "Validation Is Successfull";
		if (transactionData.isEmpty()) {
			validationResponse[0] = "Error";
			validationResponse[1] = "Transaction Data Is Empty";
		}

		else if (!(transactionData.containsKey("AccountNumber"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "AccountNumber Is Empty";
		}

		else if (!(transactionData.containsKey("TransactionReference"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "TransactionReference Is Empty";
		}

		else if (!(transactionData.containsKey("PaymentGateway"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "PaymentGateway Is Empty";
		}
		
		else if (!(transactionData.containsKey("RequestId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "RequestId Is Empty";
		}
		
		else if (!(transactionData.containsKey("CountryId"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "CountryId Is Empty";
		}
		
		else if (!(transactionData.containsKey("AppID"))) {
			validationResponse[0] = "Error";
			validationResponse[1] = "AppID Is Empty";
		}
		
		else if (!(transactionData.containsKey("APPKEY"))) {
			validationResponse[0] = "Error";
			// APPKEY is the last check, so a map lacking both AppID and APPKEY reports only AppID.
			validationResponse[1] = "APPKEY Is Empty";
		}

		// Like every method here, this returns the shared array, which the next validation call
		// overwrites.
		return validationResponse;
	}

}
