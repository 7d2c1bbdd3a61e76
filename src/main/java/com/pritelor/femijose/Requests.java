/*
 * Builds the request messages that a workflow hands to a back-end gateway, one public static
 * method per operation, each returning one String. Most messages share an envelope: an XML
 * declaration, a message root, ngProcess and ngOFId taken from the wiData map's processName and
 * wiName keys, an ngMethod naming the operation, a callType routing value, then the operation body
 * inside ngXmlRequest. Bodies are filled from a second argument, either one identifier or a map of
 * named fields, by plain string concatenation. No builder calls another. They share only helpers
 * and fields inherited from commons, so callers choose the order of calls.
 */
package com.pritelor.femijose;

import java.util.Map;

/**
 * Holds only static builders and declares no fields of its own. Extending commons lets the bodies
 * call formatDateString, unicode, getAccNxtPrintDate and getNextInterestRunDate, and read
 * todaydate, expirydate, START_DATE_CORP_CIF_GEN, REL_START_DATE and logger without qualification.
 * Whatever those inherited fields hold at call time is what goes into a message.
 */
public class Requests extends commons{
	
	/**
	 * Builds the SBA inquiry under ngMethod FetchSBAccountDetails: AcctID becomes AcctId inside
	 * SBAcctId, with SchmType fixed to SBA. The EndPointUrl element carries the literal key
	 * EndPointUrl, which the ODA inquiry shares and the CAA inquiry replaces with AM_EndPointUrl,
	 * so copy the key from the matching sibling when adding an inquiry.
	 */
	public static String fetchSBAAccountDetails(Map<String, String> wiData,String AcctID) {

		// wiData.get returns null for an absent processName or wiName, and Java string
		// concatenation then writes the text null into ngProcess or ngOFId rather than throwing.
		// The same holds for every map value and identifier argument in this class, so a missing
		// key yields a well-formed message with null in it.
		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>FetchSBAccountDetails</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
				+ "<EndPointUrl>EndPointUrl</EndPointUrl>" + "<ngXmlRequest>" + "<SBAcctInqRequest>" + "<SBAcctInqRq>"
				+ "<SBAcctId>" + "<AcctId>" + AcctID + "</AcctId>" + "<AcctType>" + "<SchmType>SBA</SchmType>"
				+ "</AcctType>" + "</SBAcctId>" + "</SBAcctInqRq>" + "</SBAcctInqRequest>" + "</ngXmlRequest>"
				+ "</message>";
		return requestxml;
	}
	
	/**
	 * Builds the ODA inquiry under ngMethod FetchODAccountDetails. The shape mirrors
	 * fetchSBAAccountDetails, with ODAcctInqRequest, ODAcctInqRq and ODAcctId as wrappers,
	 * SchmType fixed to ODA and the same literal EndPointUrl key.
	 */
	public static String fetchODAAccountDetails(Map<String, String> wiData,String AcctID) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>"
				+ "<ngMethod>FetchODAccountDetails</ngMethod>" + "<ngOFId>" + wiData.get("wiName")
				+ "</ngOFId>" + "<callType>Finacle</callType>" + "<EndPointUrl>EndPointUrl</EndPointUrl>"
				+ "<ngXmlRequest>" + "<ODAcctInqRequest>" + "<ODAcctInqRq>" + "<ODAcctId>" + "<AcctId>" + AcctID
				+ "</AcctId>" + "<AcctType>" + "<SchmType>ODA</SchmType>" + "</AcctType>" + "</ODAcctId>"
				+ "</ODAcctInqRq>" + "</ODAcctInqRequest>" + "</ngXmlRequest>" + "</message>";
		return requestxml;
	}
	
	/**
	 * Builds the CAA inquiry under ngMethod FetchCAAccountDetails. Unlike the SBA and ODA
	 * inquiries, its CAAcctId holds only AcctId, with no AcctType or SchmType. Its endpoint key is
	 * AM_EndPointUrl, the key also sent by FetchFreezeCode, getAccountDetails and
	 * fetchTransactionDetails.
	 */
	public static String fetchCAAAccountDetails(Map<String, String> wiData, String AcctID) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>"
				+ "<ngMethod>FetchCAAccountDetails</ngMethod>" + "<ngOFId>" + wiData.get("wiName")
				+ "</ngOFId>" + "<callType>Finacle</callType>" + "<EndPointUrl>AM_EndPointUrl</EndPointUrl>"
				+ "<ngXmlRequest>" + "<CAAcctInqRequest>" + "<CAAcctInqRq>" + "<CAAcctId>" + "<AcctId>" + AcctID
				+ "</AcctId>" + "</CAAcctId>" + "</CAAcctInqRq>" + "</CAAcctInqRequest>" + "</ngXmlRequest>"
				+ "</message>";

		return requestxml;
	}
	
	/**
	 * Builds the duplicate-customer search under ngMethod DedupeCheck. dedupeData supplies MaxRec,
	 * BirthDt, FirstName and LastName. MaxRec is copied as text into RecCtrlIn/MaxRec with no
	 * range check here, and no EndPointUrl element is sent.
	 */
	public static String dedupeCheck(Map<String, String> wiData, Map<String, String> dedupeData) {

		// BirthDt is handed to formatDateString with dd/MM/yyyy as the source pattern and
		// yyyy-MM-dd'T'HH:mm:ss.SSS as the target. A form value laid out as day/month/year is
		// therefore sent as year-month-day followed by a time part. FirstName and LastName pass
		// through unicode before insertion.
		String requestXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message><ngProcess>"
				+ wiData.get("processName")
				+ "</ngProcess>"
				+ "<ngMethod>DedupeCheck</ngMethod>"
				+ "<ngOFId>"
				+ wiData.get("wiName")
				+ "</ngOFId>"
				+ "<callType>Finacle</callType>"
				+ "<ngXmlRequest>"
				+ "<DeDuplicationInqRequest>"
				+ "<DeDuplicationInqRq>"
				+ "<RecCtrlIn>"
				+ "<MaxRec>"
				+ dedupeData.get("MaxRec")
				+ "</MaxRec>"
				+ "</RecCtrlIn>"
				+ "<BirthDt>"
				+ formatDateString(dedupeData.get("BirthDt"), "dd/MM/yyyy","yyyy-MM-dd'T'HH:mm:ss.SSS")
				+ "</BirthDt>"
				+ "<FirstName>"
				+ commons.unicode(dedupeData.get("FirstName"))
				+ "</FirstName>"
				+ "<LastName>"
				+ commons.unicode(dedupeData.get("LastName"))
				+ "</LastName>"
				+ "</DeDuplicationInqRq>" + "</DeDuplicationInqRequest>" + "</ngXmlRequest>" + "</message>";

		return requestXml;
	}
	
	/**
	 * Builds the negative-list inquiry under ngMethod NegativeCheck from the same three person
	 * fields as dedupeCheck. It uses lower-camel element names (dateOfBirth, firstName, lastName)
	 * and has no RecCtrlIn block, so this map needs no MaxRec. The parameter shares the method's
	 * name, and inside the body negativeCheck always refers to the map.
	 */
	public static String negativeCheck(Map<String, String> wiData, Map<String, String> negativeCheck) {
		// The birth date uses the same dd/MM/yyyy to timestamp pattern pair as dedupeCheck and
		// blacklistCheck, so one form value feeds all three checks in the same shape.
		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>NegativeCheck</ngMethod>" + "<ngOFId>"
				+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
				+ "<inquireNegativeListDetailsRequest>" + "<NegativeListInquiryRq>" + "<dateOfBirth>"
				+ commons.formatDateString(negativeCheck.get("BirthDt"),"dd/MM/yyyy","yyyy-MM-dd'T'HH:mm:ss.SSS")
				+ "</dateOfBirth>"
				+ "<firstName>"
				+ commons.unicode(negativeCheck.get("FirstName"))
				+ "</firstName>"
				+ "<lastName>" + commons.unicode(negativeCheck.get("LastName")) + "</lastName>" 
				+ "</NegativeListInquiryRq>" + "</inquireNegativeListDetailsRequest>" + "</ngXmlRequest>" + "</message>";
		return requestxml;
	}
	
	/**
	 * Builds the blacklist inquiry under ngMethod BlacklistCheck. Its body matches dedupeCheck
	 * element for element (RecCtrlIn/MaxRec, BirthDt, FirstName, LastName) and differs only in the
	 * BlackListInqRequest and BlackListInqRq wrappers, so one map with those four keys can feed
	 * both calls.
	 */
	public static String blacklistCheck(Map<String, String> wiData, Map<String, String> blacklistCheckData) {

		String request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>BlacklistCheck</ngMethod>" + "<ngOFId>"
				+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
				+ "<BlackListInqRequest>" + "<BlackListInqRq>" + "<RecCtrlIn>" + "<MaxRec>"
				+ blacklistCheckData.get("MaxRec") + "</MaxRec>" + "</RecCtrlIn>" + "<BirthDt>"
				+ commons.formatDateString(blacklistCheckData.get("BirthDt"), "dd/MM/yyyy",
						"yyyy-MM-dd'T'HH:mm:ss.SSS")
				+ "</BirthDt>"
				+ "<FirstName>" + commons.unicode(blacklistCheckData.get("FirstName")) + "</FirstName>" + "<LastName>"
				+ commons.unicode(blacklistCheckData.get("LastName")) + "</LastName>" + "</BlackListInqRq>"
				+ "</BlackListInqRequest>" + "</ngXmlRequest>" + "</message>";

		return request_xml;
	}
	
	
	/**
	 * Builds the retail customer creation request under ngMethod CreateRetailCustomer. StaffFlag,
	 * isMinor and DateOfBirth are dereferenced directly, so a map missing any of them throws
	 * NullPointerException before a message exists, while any other absent key is sent as the text
	 * null. The isMinor value chooses between two complete templates, the second adding a guardian
	 * relationship block.
	 */
	public static String generateCIF(Map<String, String> wiData, Map<String, String> generateCIFData) {
				// Replaces the inherited static logger with the instance named generateCIF.
				// Because the field is shared, any later logging through it writes under that name
				// until something reassigns it.
				logger = APILogger.getLoggerInstance("generateCIF");
				int Age = commons.getIntValue(generateCIFData.get("Age"));
				logger.info("Age " + Age);
				// StaffFlag drives the staff branch below, but the element text re-reads the map,
				// so the flag is sent with its original casing.
				String staffFlag = generateCIFData.get("StaffFlag");
				// DateOfBirth is split on the slash, and the three parts fill BirthDt, BirthMonth
				// and BirthYear unchanged. A dd/MM/yyyy value therefore gives day, month and year
				// strings that keep their leading zeros. Fewer than three non-empty parts make one
				// of the index reads below throw ArrayIndexOutOfBoundsException.
				String[] dateArr = generateCIFData.get("DateOfBirth").split("/");
				String BirthDt = dateArr[0];
				String BirthMonth = dateArr[1];
				String BirthYear = dateArr[2];
				// The whole date is also converted to the timestamp pattern for the DateOfBirth
				// element. The message thus carries the birth date both split into parts and as
				// one string, all derived from this single input.
				String DateOfBirth = commons.formatDateString(generateCIFData.get("DateOfBirth"), "dd/MM/yyyy",
						"yyyy-MM-dd'T'HH:mm:ss.SSS");
				commons.formatDateString(generateCIFData.get("DateOfBirth_guardian"), "dd/MM/yyyy",
						"yyyy-MM-dd'T'HH:mm:ss.SSS");
				String request_xml;
				// staffXml is prebuilt so the adult template can splice it between
				// SegmentationClass and SubSegment. The minor template does not use it and writes
				// both staff elements itself.
				String staffXml = "";

				// equalsIgnoreCase counts y and Y alike as staff, and only then is StaffEmployeeId
				// added from StaffId. For N the fragment is just the StaffFlag element.
				if (staffFlag.equalsIgnoreCase("Y")) {
					staffXml = "<StaffFlag>" + generateCIFData.get("StaffFlag") + "</StaffFlag>"
							+ "<StaffEmployeeId>" + generateCIFData.get("StaffId") + "</StaffEmployeeId>";
				} else {
					staffXml = "<StaffFlag>" + generateCIFData.get("StaffFlag") + "</StaffFlag>";
				}
				// Only N or n selects the adult template. Any other isMinor value, Y or an empty
				// string included, falls to the else branch with RelationshipDtls. The raw value
				// is echoed in IsMinor in both templates.
				if (generateCIFData.get("isMinor").equalsIgnoreCase("N")) {
					// Adult template. Address lines, city, names, email and preferred name pass
					// through unicode, while code fields such as AddrCategory, Country, State,
					// Gender, Salutation and MaritalStatus are copied raw. PhoneNum joins the
					// country, city and local codes with single spaces, so 234, 80 and 1234567
					// give 234 80 1234567; the three codes are also sent separately. Name joins
					// first, middle and last with single spaces, so an empty middle name leaves
					// two spaces. Address and contact StartDt use START_DATE_CORP_CIF_GEN,
					// RelationshipOpeningDt uses REL_START_DATE, and IssueDt uses the inherited
					// todaydate.
					request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
							+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>CreateRetailCustomer</ngMethod>"
							+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
							+ "<ngXmlRequest>" + "<RetCustAddRequest>" + "<RetCustAddRq>"
							+ "<CustDtls>" + "<CustData>" + "<AddrDtls>" + "<AddrLine1>"
							+ commons.unicode(generateCIFData.get("AddrLine1")) + "</AddrLine1>" + "<AddrLine2>"
							+ commons.unicode(generateCIFData.get("AddrLine2")) + "</AddrLine2>" + "<AddrLine3>"
							+ commons.unicode(generateCIFData.get("AddrLine3")) + "</AddrLine3>" + "<AddrCategory>"
							+ generateCIFData.get("AddrCategory") + "</AddrCategory>" + "<City>"
							+ commons.unicode(generateCIFData.get("City")) + "</City>" + "<Country>"
							+ generateCIFData.get("Country") + "</Country>"
							+ "<FreeTextLabel>.</FreeTextLabel>" + "<HoldMailFlag>N</HoldMailFlag>"
							+ "<PrefAddr>Y</PrefAddr>" + "<PrefFormat>FREE_TEXT_FORMAT</PrefFormat>"
							+ "<StartDt>" + START_DATE_CORP_CIF_GEN + "</StartDt>" + "<State>"
							+ generateCIFData.get("State") + "</State>" + "<PostalCode>"
							+ generateCIFData.get("PostalCode") + "</PostalCode> "
							+ "</AddrDtls>"
							+ "<PhoneEmailDtls>" + "<Email></Email>"
							+ "<PhoneEmailType>CELLPH</PhoneEmailType>" + "<PhoneNum>"
							+ generateCIFData.get("PhoneNumCountryCode") + " "
							+ generateCIFData.get("PhoneNumCityCode") + " "
							+ generateCIFData.get("PhoneNumLocalCode") + "</PhoneNum>" + "<PhoneNumCityCode>"
							+ generateCIFData.get("PhoneNumCityCode") + "</PhoneNumCityCode>"
							+ "<PhoneNumCountryCode>"
							+ generateCIFData.get("PhoneNumCountryCode") + "</PhoneNumCountryCode>"
							+ "<PhoneNumLocalCode>"
							+ generateCIFData.get("PhoneNumLocalCode") + "</PhoneNumLocalCode>"
							+ "<PhoneOrEmail>PHONE</PhoneOrEmail>" + "<PrefFlag>Y</PrefFlag>" + "<StartDt>"
							+ START_DATE_CORP_CIF_GEN + "</StartDt>" + "</PhoneEmailDtls>"
							+ "<PhoneEmailDtls>" + "<Email>" + commons.unicode(generateCIFData.get("Email")) + "</Email>"
							+ "<PhoneEmailType>RGEML</PhoneEmailType>"
							+ "<PhoneOrEmail>EMAIL</PhoneOrEmail>" + "<PrefFlag>Y</PrefFlag>" + "<StartDt>"
							+ START_DATE_CORP_CIF_GEN + "</StartDt>" + "</PhoneEmailDtls>"
							+ "<BirthDt>" + BirthDt + "</BirthDt>" + "<BirthMonth>"
							+ BirthMonth + "</BirthMonth>" + "<BirthYear>"
							+ BirthYear + "</BirthYear>" + "<CreatedBySystemId>"
							+ generateCIFData.get("UserId") + "</CreatedBySystemId>"
							+ "<DateOfBirth>" + DateOfBirth + "</DateOfBirth>"
							+ "<FirstName>"
							+ commons.unicode(generateCIFData.get("FirstName"))
							+ "</FirstName>"
							+ "<MiddleName>" + commons.unicode(generateCIFData.get("MiddleName")) + "</MiddleName>"
							+ "<ShortName>"
							+ commons.unicode(generateCIFData.get("ShortName"))
							+ "</ShortName>"
							+ "<Language>UK (English)</Language>"
							+ "<LastName>"
							+ commons.unicode(generateCIFData.get("LastName"))
							+ "</LastName>"
							+ "<Name>"
							+ commons.unicode(generateCIFData.get("FirstName"))
							+ " "
							+ commons.unicode(generateCIFData.get("MiddleName"))
							+ " "
							+ commons.unicode(generateCIFData.get("LastName"))
							+ "</Name>" + "<IsMinor>"
							+ generateCIFData.get("isMinor") + "</IsMinor>"
							+ "<IsCustNRE>"
							+ generateCIFData.get("IsCustNRE") + "</IsCustNRE>"
							+ "<DefaultAddrType>Mailing</DefaultAddrType>" + "<Gender>"
							+ generateCIFData.get("Gender") + "</Gender>"
							+ "<Manager>CIFRM</Manager>"
							+ "<NativeLanguageCode>INFENG</NativeLanguageCode>"
							+ "<Occupation>999</Occupation>"
							+ "<PrefName>"
							+ commons.unicode(generateCIFData.get("PrefName")) + "</PrefName>"
							+ "<PrimarySolId>"
							+ generateCIFData.get("PrimarySolId") + "</PrimarySolId>"
							+ "<RelationshipOpeningDt>"
							+ REL_START_DATE + "</RelationshipOpeningDt>" + "<Salutation>"
							+ generateCIFData.get("Salutation") + "</Salutation>"
							+ "<SecondaryRMId>CIFRM</SecondaryRMId>"
							+ "<SegmentationClass>OTHER</SegmentationClass>" + staffXml
							+ "<SubSegment>OTHER</SubSegment>"
							+ "<TaxDeductionTable>ZERO</TaxDeductionTable>"
							+ "</CustData>" + "</CustDtls>" + "<RelatedDtls>"
							+ "<DemographicData>" + "<MaritalStatus>"
							+ generateCIFData.get("MaritalStatus") + "</MaritalStatus>"
							+ "<Nationality>NG</Nationality>" + "</DemographicData>"
							+ "<EntityDoctData>" + "<CountryOfIssue>NGR</CountryOfIssue>"
							+ "<DocCode>D0004</DocCode>" + "<IssueDt>"
							+ todaydate + "</IssueDt>"
							+ "<TypeCode>RD001</TypeCode>"
							+ "<EntityType>DUMMY</EntityType>"
							+ "<PlaceOfIssue>DUMMY</PlaceOfIssue>"
							+ "<ReferenceNum>UniqueId</ReferenceNum>"
							+ "<IdentificationType>Retl5</IdentificationType>"
							+ "<preferredUniqueId>Y</preferredUniqueId>"
							+ "</EntityDoctData>" + "<PsychographicData>"
							+ "<preferred_Locale>en_US</preferred_Locale>"
							+ "<PsychographMiscData>" + "<EntityCreFlag>Y</EntityCreFlag>"
							+ "<StrText10>NGN</StrText10>" + "<Type>CURRENCY</Type>"
							+ "<DTDt1>2099-01-01T00:00:00.000</DTDt1>"
							+ "</PsychographMiscData>" + "</PsychographicData>"
							+ "</RelatedDtls>" + "</RetCustAddRq>"
							+ "<RetCustAdd_CustomData>"
							+ "<CreatedbyChannelUser>"
							+ generateCIFData.get("UserId") + "</CreatedbyChannelUser>"
							+ "</RetCustAdd_CustomData>" + "</RetCustAddRequest>"
							+ "</ngXmlRequest>" + "</message>";
				} else {
					// Minor template. It repeats the adult body with four differences: the email
					// PhoneEmailDtls carries an empty PhoneNum; StaffFlag and StaffEmployeeId are
					// always written straight from the map rather than from staffXml;
					// PsychographMiscData has no EntityCreFlag; and RelatedDtls gains
					// RelationshipDtls, filled from AllowModify, ChildCustId, ChildEntity,
					// ChildEntityType, Relationship, RelationshipCategory and GuardCode. Those
					// guardian keys are sent as null when absent. A change to a field common to
					// both templates has to be made in each branch.
					request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
							+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>CreateRetailCustomer</ngMethod>"
							+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
							+ "<ngXmlRequest>" + "<RetCustAddRequest>" + "<RetCustAddRq>"
							+ "<CustDtls>" + "<CustData>" + "<AddrDtls>" + "<AddrLine1>"
							+ commons.unicode(generateCIFData.get("AddrLine1")) + "</AddrLine1>" + "<AddrLine2>"
							+ commons.unicode(generateCIFData.get("AddrLine2")) + "</AddrLine2>" + "<AddrLine3>"
							+ commons.unicode(generateCIFData.get("AddrLine3")) + "</AddrLine3>" + "<AddrCategory>"
							+ generateCIFData.get("AddrCategory") + "</AddrCategory>" + "<City>"
							+ commons.unicode(generateCIFData.get("City")) + "</City>" + "<Country>"
							+ generateCIFData.get("Country") + "</Country>"
							+ "<FreeTextLabel>.</FreeTextLabel>" + "<HoldMailFlag>N</HoldMailFlag>"
							+ "<PrefAddr>Y</PrefAddr>" + "<PrefFormat>FREE_TEXT_FORMAT</PrefFormat>"
							+ "<StartDt>" + START_DATE_CORP_CIF_GEN + "</StartDt>" + "<State>"
							+ generateCIFData.get("State") + "</State>" + "<PostalCode>"
							+ generateCIFData.get("PostalCode") + "</PostalCode> " + "</AddrDtls>"
							+ "<PhoneEmailDtls>" + "<Email></Email>"
							+ "<PhoneEmailType>CELLPH</PhoneEmailType>" + "<PhoneNum>"
							+ generateCIFData.get("PhoneNumCountryCode") + " "
							+ generateCIFData.get("PhoneNumCityCode") + " "
							+ generateCIFData.get("PhoneNumLocalCode") + "</PhoneNum>" 
							+ "<PhoneNumCityCode>"
							+ generateCIFData.get("PhoneNumCityCode") + "</PhoneNumCityCode>"
							+ "<PhoneNumCountryCode>"
							+ generateCIFData.get("PhoneNumCountryCode") + "</PhoneNumCountryCode>"
							+ "<PhoneNumLocalCode>"
							+ generateCIFData.get("PhoneNumLocalCode") + "</PhoneNumLocalCode>" 
							+ "<PhoneOrEmail>PHONE</PhoneOrEmail>" + "<PrefFlag>Y</PrefFlag>"
							+ "<StartDt>" + START_DATE_CORP_CIF_GEN + "</StartDt>" 
							+ "</PhoneEmailDtls>" + "<PhoneEmailDtls>"
							+ "<Email>" + commons.unicode(generateCIFData.get("Email")) + "</Email>"
							+ "<PhoneEmailType>RGEML</PhoneEmailType>" + "<PhoneNum></PhoneNum>"
							+ "<PhoneOrEmail>EMAIL</PhoneOrEmail>" + "<PrefFlag>Y</PrefFlag>"
							+ "<StartDt>" + START_DATE_CORP_CIF_GEN + "</StartDt>"
							+ "</PhoneEmailDtls>" + "<BirthDt>" + BirthDt + "</BirthDt>"
							+ "<BirthMonth>" + BirthMonth + "</BirthMonth>" + "<BirthYear>"
							+ BirthYear + "</BirthYear>" + "<CreatedBySystemId>"
							+ generateCIFData.get("UserId") + "</CreatedBySystemId>"
							+ "<DateOfBirth>" + DateOfBirth + "</DateOfBirth>" + "<FirstName>"
							+ commons.unicode(generateCIFData.get("FirstName")) + "</FirstName>"
							+ "<MiddleName>"
							+ commons.unicode(generateCIFData.get("MiddleName"))
							+ "</MiddleName>" + "<ShortName>"
							+ commons.unicode(generateCIFData.get("ShortName"))
							+ "</ShortName>" + "<Language>UK (English)</Language>"
							+ "<LastName>"
							+ commons.unicode(generateCIFData.get("LastName"))
							+ "</LastName>" + "<Name>"
							+ commons.unicode(generateCIFData.get("FirstName")) + " "
							+ commons.unicode(generateCIFData.get("MiddleName")) + " "
							+ commons.unicode(generateCIFData.get("LastName")) + "</Name>"
							+ "<IsMinor>" + generateCIFData.get("isMinor") + "</IsMinor>"
							+ "<IsCustNRE>" + generateCIFData.get("IsCustNRE") + "</IsCustNRE>"
							+ "<DefaultAddrType>Mailing</DefaultAddrType>" + "<Gender>"
							+ generateCIFData.get("Gender") + "</Gender>"
							+ "<Manager>CIFRM</Manager>"
							+ "<NativeLanguageCode>INFENG</NativeLanguageCode>"
							+ "<Occupation>999</Occupation>" + "<PrefName>"
							+ commons.unicode(generateCIFData.get("PrefName")) + "</PrefName>"
							+ "<PrimarySolId>" + generateCIFData.get("PrimarySolId")
							+ "</PrimarySolId>" + "<RelationshipOpeningDt>" + REL_START_DATE
							+ "</RelationshipOpeningDt>" + "<Salutation>"
							+ generateCIFData.get("Salutation") + "</Salutation>"
							+ "<SecondaryRMId>CIFRM</SecondaryRMId>"
							+ "<SegmentationClass>OTHER</SegmentationClass>" 
							+ "<StaffFlag>" + generateCIFData.get("StaffFlag") + "</StaffFlag>"
							+ "<StaffEmployeeId>" + generateCIFData.get("StaffId") + "</StaffEmployeeId>"
							+ "<SubSegment>OTHER</SubSegment>"
							+ "<TaxDeductionTable>ZERO</TaxDeductionTable>"
							+ "</CustData>" + "</CustDtls>" + "<RelatedDtls>"
							+ "<DemographicData>" + "<MaritalStatus>"
							+ generateCIFData.get("MaritalStatus") + "</MaritalStatus>"
							+ "<Nationality>NG</Nationality>" + "</DemographicData>"
							+ "<EntityDoctData>" + "<CountryOfIssue>NGR</CountryOfIssue>"
							+ "<DocCode>D0004</DocCode>" + "<IssueDt>" + todaydate
							+ "</IssueDt>" + "<TypeCode>RD001</TypeCode>"
							+ "<EntityType>DUMMY</EntityType>"
							+ "<PlaceOfIssue>DUMMY</PlaceOfIssue>"
							+ "<ReferenceNum>UniqueId</ReferenceNum>"
							+ "<IdentificationType>Retl5</IdentificationType>"
							+ "<preferredUniqueId>Y</preferredUniqueId>"
							+ "</EntityDoctData>" + "<PsychographicData>"
							+ "<preferred_Locale>en_US</preferred_Locale>"
							+ "<PsychographMiscData>"
							+ "<StrText10>NGN</StrText10>" + "<Type>CURRENCY</Type>"
							+ "<DTDt1>2099-01-01T00:00:00.000</DTDt1>"
							+ "</PsychographMiscData>" + "</PsychographicData>"
							+ "<RelationshipDtls>" + "<AllowModify>"
							+ generateCIFData.get("AllowModify") + "</AllowModify>"
							+ "<ChildCustId>" + generateCIFData.get("ChildCustId")
							+ "</ChildCustId>" + "<ChildEntity>"
							+ generateCIFData.get("ChildEntity") + "</ChildEntity>"
							+ "<ChildEntityType>" + generateCIFData.get("ChildEntityType")
							+ "</ChildEntityType>" + "<Relationship>"
							+ generateCIFData.get("Relationship") + "</Relationship>"
							+ "<RelationshipCategory>" + generateCIFData.get("RelationshipCategory")
							+ "</RelationshipCategory>" + "<GuardCode>"
							+ generateCIFData.get("GuardCode") + "</GuardCode>"
							+ "</RelationshipDtls>" + "</RelatedDtls>" + "</RetCustAddRq>"
							+ "<RetCustAdd_CustomData>" + "<CreatedbyChannelUser>"
							+ generateCIFData.get("UserId") + "</CreatedbyChannelUser>"
							+ "</RetCustAdd_CustomData>" + "</RetCustAddRequest>"
							+ "</ngXmlRequest>" + "</message>";
				}
				// Both branches assign request_xml, so once the three required keys are present
				// the method always returns a full message.
				return request_xml;

	}
	
	/**
	 * Builds the customer verification request under ngMethod VerifyCustomerCreation: CIFID fills
	 * cifId, decision is fixed to Approve and entityName to RetailCustomer. verifyCORPCIF sends
	 * the same body with entityName CorporateCustomer, so that single element is what separates
	 * the two.
	 */
	public static String verifyCIF(Map<String, String> wiData, String CIFID) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>"
				+ "<ngMethod>VerifyCustomerCreation</ngMethod>" + "<ngOFId>" + wiData.get("wiName")
				+ "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>" + "<verifyCustomerDetailsRequest>"
				+ "<CustomerVerifyRq>" + "<cifId>" + CIFID + "</cifId>" + "<decision>Approve</decision>"
				+ "<entityName>RetailCustomer</entityName>" + "</CustomerVerifyRq>"
				+ "</verifyCustomerDetailsRequest>" + "</ngXmlRequest>" + "</message>";

		return requestxml;

	}
	
	/**
	 * Builds the corporate customer creation request under ngMethod CreateCorporateCustomer.
	 * Address, email, region, sector and similar fields are fixed literals. Only corporate_name,
	 * the phone codes, UserId, PrimarySolId, registration_number, date_of_incorporation and the
	 * six corpEntityDocumentData keys vary per customer. The document keys (countryofissue,
	 * doccode, docissuedate, doctypecode, placeofissue, referencenumber) are copied raw, with no
	 * date conversion applied to docissuedate.
	 */
	public static String generateCORPCIF(Map<String, String> wiData, Map<String, String> generateCORPCIFData) {

				// This local todaydate hides the inherited todaydate field for the rest of the
				// method. relationship_startdate and startdate therefore take getCurrentDate's
				// value at call time, not the field value that generateCIF and
				// associationCurrToCIF use.
				String todaydate = commons.getCurrentDate();

				commons.addYearsToDate(todaydate, "yyyy-MM-dd'T'HH:mm:ss.SSS", 4,
						"yyyy-MM-dd'T'HH:mm:ss.SSS");
				// date_of_incorporation is converted from dd/MM/yyyy to the timestamp pattern.
				// associationCurrToCorpCIF reads the same key with the same pattern pair, so both
				// messages carry the date in one form.
				String dateOfIncorp = commons.formatDateString(generateCORPCIFData.get("date_of_incorporation"), "dd/MM/yyyy",
						"yyyy-MM-dd'T'HH:mm:ss.SSS");

				// phoneno concatenates the three phone codes with no separator, so 234, 80 and
				// 1234567 give 234801234567, unlike the spaced PhoneNum of generateCIF.
				// corporate_name passes through unicode for the corporate_name element and through
				// shrtName for short_name.
				String request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
						+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>CreateCorporateCustomer</ngMethod>"
						+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
						+ "<ngXmlRequest>" + "<createCorporateCustomerRequest>" + "<CorpCustDetails>"
						+ "<corpCustomerDtlsData>" + "<corpCustomerData>" + "<corpAddressData>"
						+ "<address_line1>DUMMY</address_line1>" + "<address_line2>DUMMY</address_line2>"
						+ "<address_line3>DUMMY</address_line3>" + "<addresscategory>Registered</addresscategory>"
						+ "<City>099</City>" + "<Country>NGR</Country>"
						+ "<preferredAddress>Y</preferredAddress>" + "<FreeTextLabel>.</FreeTextLabel>"
						+ "<preferredFormat>FREE_TEXT_FORMAT</preferredFormat>" + "<start_date>"
						+ "2013-02-07T00:00:00.000" + "</start_date>" + "<state>15</state>" + "<zip>234</zip>"
						+ "<holdMailFlag>N</holdMailFlag>" + "</corpAddressData>" + "<corporate_name>"
						+ commons.unicode(generateCORPCIFData.get("corporate_name")) + "</corporate_name>"
						+ "<corpPhoneEmailData>" + "<phoneemailtype>CELLPH</phoneemailtype>" + "<phoneno>"
						+ generateCORPCIFData.get("PhoneNumCountryCode") + generateCORPCIFData.get("PhoneNumCityCode")
						+ generateCORPCIFData.get("PhoneNumLocalCode") + "</phoneno>" + "<phonenocitycode>"
						+ generateCORPCIFData.get("PhoneNumCityCode") + "</phonenocitycode>" + "<phonenocountrycode>"
						+ generateCORPCIFData.get("PhoneNumCountryCode") + "</phonenocountrycode>"
						+ "<phonenolocalcode>" + generateCORPCIFData.get("PhoneNumLocalCode")
						+ "</phonenolocalcode>" + "<phoneoremail>PHONE</phoneoremail>"
						+ "<preferredflag>Y</preferredflag>" + "<start_date>" + "2013-02-07T00:00:00.000"
						+ "</start_date>" + "</corpPhoneEmailData>" + "<corpPhoneEmailData>"
						+ "<email>DUMMY@DUMMY.COM</email>" + "<phoneemailtype>RGEML</phoneemailtype>"
						+ "<phoneoremail>EMAIL</phoneoremail>" + "<preferredflag>Y</preferredflag>"
						+ "</corpPhoneEmailData>" + "<createdBySystemID>"
						+ generateCORPCIFData.get("UserId") + "</createdBySystemID>" + "<crncy_Code>NGN</crncy_Code>"
						+ "<cust_hlth>003</cust_hlth>" + "<date_of_incorporation>" + dateOfIncorp
						+ "</date_of_incorporation>" + "<defaultaddresstype>Registered</defaultaddresstype>"
						+ "<entity_type>Customer</entity_type>" + "<health_desc>003</health_desc>"
						+ "<islamic_banking_customer>N</islamic_banking_customer>"
						+ "<lang_desc>UK (English)</lang_desc>" + "<nativeLangCode>INFENG</nativeLangCode>"
						+ "<primary_service_center>" + generateCORPCIFData.get("PrimarySolId")
						+ "</primary_service_center>" + "<average_annualincome>1</average_annualincome>"
						+ "<primaryRM_ID>CIFRM</primaryRM_ID>" + "<primaryRMLOGIN_ID>CIFRM</primaryRMLOGIN_ID>"
						+ "<principle_placeoperation>NGR</principle_placeoperation>" + "<region>57400</region>"
						+ "<relationship_type>New</relationship_type>" + "<sector>41000</sector>"
						+ "<subsector>40910</subsector>" + "<taxid>.</taxid>"
						+ "<entityclass>GOLD</entityclass>" + "<source_of_funds>CASH</source_of_funds>"
						+ "<priority>Normal</priority>"
				+ "<registration_number>"   + generateCORPCIFData.get("registration_number") + "</registration_number>" 
    
    
						+ "<relationship_createdby>DUMMY</relationship_createdby>"
						+ "<relationship_startdate>" + todaydate + "</relationship_startdate>"
						+ "<segment>DFLT</segment>" + "<short_name>"
						+ commons.shrtName(generateCORPCIFData.get("corporate_name")) + "</short_name>" + "<startdate>"
						+ todaydate + "</startdate>" + "<subsegment>DFLT</subsegment>"
						+ "<trade_services_availed>N</trade_services_availed>" + "</corpCustomerData>"
						+ "</corpCustomerDtlsData>" + "<corpRelatedData>" + "<corpEntityDocumentData>"
						+ "<countryofissue>" + generateCORPCIFData.get("countryofissue") + "</countryofissue>" 
						+ "<doccode>" + generateCORPCIFData.get("doccode") + "</doccode>" 
						+ "<docissuedate>" + generateCORPCIFData.get("docissuedate") + "</docissuedate>" 
						+ "<doctypecode>" + generateCORPCIFData.get("doctypecode") + "</doctypecode>"
						+ "<placeofissue>" + generateCORPCIFData.get("placeofissue") + "</placeofissue>"
						+ "<referencenumber>" + generateCORPCIFData.get("referencenumber") + "</referencenumber>"
   				         + "</corpEntityDocumentData>" 
						+ "<preferencesData>"
						+ "<corpPrefMiscData>" + "<date1>2099-12-31T00:00:00.000</date1>"
						+ "<str1>NGN</str1>" + "<type>CURRENCY</type>" + "</corpPrefMiscData>" + "</preferencesData>"
						+ "</corpRelatedData>" + "</CorpCustDetails>"

						+ "<createCorporateCustomer_CustomData>" + "<corpMiscInfo.0.CRNCY_CODE>NGN</corpMiscInfo.0.CRNCY_CODE>"
						+ "</createCorporateCustomer_CustomData>"

						+ "</createCorporateCustomerRequest>" + "</ngXmlRequest>" + "</message>";
				

				return request_xml;

	}
	
	/**
	 * Sends the same VerifyCustomerCreation body as verifyCIF, with the fixed Approve decision,
	 * differing only in entityName CorporateCustomer.
	 */
	public static String verifyCORPCIF(Map<String, String> wiData, String CIFID) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>VerifyCustomerCreation</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
				+ "<ngXmlRequest>" + "<verifyCustomerDetailsRequest>" + "<CustomerVerifyRq>" + "<cifId>" + CIFID
				+ "</cifId>" + "<decision>Approve</decision>" + "<entityName>CorporateCustomer</entityName>"
				+ "</CustomerVerifyRq>" + "</verifyCustomerDetailsRequest>" + "</ngXmlRequest>" + "</message>";

		return requestxml;

	}
	
	/**
	 * Builds the MapCifToCore request. ngXmlRequest holds just cifId and a currency fixed to NGN,
	 * with no wrapping request element, so mapping under another currency means editing this
	 * literal.
	 */
	public static String mapCIFToCORE(Map<String, String> wiData, String CIFID) {
		String mappingXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>MapCifToCore</ngMethod>" + "<ngOFId>"
				+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
				+ "<cifId>" + CIFID + "</cifId>" 				+ "<currency>NGN</currency>" + "</ngXmlRequest>"
				+ "</message>";
		return mappingXML;
	}
	
	/**
	 * Builds the update that adds a currency to a corporate customer under ngMethod
	 * AssociateCurrencyToCorpCIF. The map supplies cifId for corp_key and Currency for str1, plus
	 * two dates converted in opposite directions. cifCreationDate is read with the timestamp
	 * pattern and written as dd-MM-yyyy, while date_of_incorporation is read as dd/MM/yyyy and
	 * written in the timestamp pattern. custhlth carries the four letters null as literal text,
	 * not a missing value, and cif_att_id is fixed to ADD.
	 */
	public static String associationCurrToCorpCIF(Map<String, String> wiData,Map<String, String> associationCurrToCorpCIF) {

		String AssociateCurrency = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>AssociateCurrencyToCorpCIF</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
				+ "<updateCorpCustomerRequest>" + "<CorpCustomerModData>" + "<mainData>"
				+ "<corpCustomerModCorporateData>" + "<corp_key>" + associationCurrToCorpCIF.get("cifId") + "</corp_key>"
				+ "<custhlth>null</custhlth>" + "<relationship_startdate>"
				+ commons.formatDateString(associationCurrToCorpCIF.get("cifCreationDate"),"yyyy-MM-dd'T'HH:mm:ss.SSS","dd-MM-yyyy")
				+ "</relationship_startdate>" + "</corpCustomerModCorporateData>" + "</mainData>"
				
				+ "<relatedData>" + "<preferencesModData>"
				+ "<corpPrefModMiscData>" + "<str1>" + associationCurrToCorpCIF.get("Currency") + "</str1>"
				+ "<type>CURRENCY</type>" + "</corpPrefModMiscData>" + "</preferencesModData>" + "</relatedData>"
				
				+ "</CorpCustomerModData>"
				
				+ "<updateCorpCustomer_CustomData>" + "<cif_att_id>ADD</cif_att_id>"
				+ "<IncorporationDate>" + commons.formatDateString(associationCurrToCorpCIF.get("date_of_incorporation"),"dd/MM/yyyy","yyyy-MM-dd'T'HH:mm:ss.SSS") + "</IncorporationDate>"
				+ "</updateCorpCustomer_CustomData>"
				
				+ "</updateCorpCustomerRequest>" + "</ngXmlRequest>" + "</message>";

		return AssociateCurrency;
	}
	
	/**
	 * Retail counterpart under ngMethod AssociateCurrencyToRetailCIF: cifId fills CustId and
	 * Currency fills StrText10_0. PrefName is copied raw, without unicode, and cifCreationDate
	 * goes into Date1 unconverted, whereas the corporate builder reformats its creation date.
	 * DateOfBecomingNRE and RelationshipOpeningDate both take the inherited todaydate field.
	 */
	public static String associationCurrToCIF(Map<String, String> wiData, Map<String, String> associationCurrToCIF) {

				String AssociateCurrency = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
						+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>AssociateCurrencyToRetailCIF</ngMethod>"
						+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
						+ "<ngXmlRequest>" + "<RetCustModRequest>" + "<RetCustModRq>" + "<RetCustModMainData>"
						+ "<CustModData>" + "<CustId>" + associationCurrToCIF.get("cifId")
						+ "</CustId>" + "</CustModData>" + "</RetCustModMainData>"
						+ "<RetailCustModRelatedData>" + "<PsychographicModData>" + "<PrefName>"
						+ associationCurrToCIF.get("PrefName") + "</PrefName>"
						+ "<PreferrentialfExpDt>2099-12-31T00:00:00.000</PreferrentialfExpDt>"
						+ "<PsychoGraphMiscModData>" + "<CountryOfIssue>NGR</CountryOfIssue>"
						+ "<Date1>" + associationCurrToCIF.get("cifCreationDate") + "</Date1>"
						+ "<EntityCreFlag>Y</EntityCreFlag>" + "<Type>CURRENCY</Type>"
						+ "</PsychoGraphMiscModData>" + "</PsychographicModData>"
						+ "</RetailCustModRelatedData>" + "</RetCustModRq>"
						+ "<RetCustMod_CustomData>"
						+ "<Psychographic.cif_att_id_0>ADD</Psychographic.cif_att_id_0>"
						+ "<DateOfBecomingNRE>" + todaydate + "</DateOfBecomingNRE>"
						+ "<PreferredLocale>en_US</PreferredLocale>"
						+ "<RelationshipOpeningDate>" + todaydate + "</RelationshipOpeningDate>"
						+ "<StrText10_0>" + associationCurrToCIF.get("Currency") + "</StrText10_0>"
						+ "</RetCustMod_CustomData>" + "</RetCustModRequest>" + "</ngXmlRequest>"
						+ "</message>";

				

				return AssociateCurrency;
	}

	/**
	 * Builds the SBA creation request under ngMethod CreateSBAccount, choosing a template from
	 * AccountCategory and, for corporates, soleprop. AccountCategory must be present, since equals
	 * is called on it directly. The tests are case-sensitive, so the map must hold exactly
	 * Individual or Corporate.
	 */
	public static String generateSBAAccount(Map<String, String> wiData, Map<String, String> generateSBAAccountData) {
		// Starts empty, so a category matching neither branch, such as Joint or a lower-case
		// individual, returns an empty string instead of a message. An empty result therefore
		// means no template applied.
		String request_xml = "";
	    // soleprop stays empty for every non-corporate category, which is why the Individual path
	    // never needs the soleprop key.
	    String soleprop = "";
	    if(generateSBAAccountData.get("AccountCategory").equals("Corporate")) {
	        // For Corporate, the map value replaces the empty default. If soleprop is absent it
	        // becomes null, and soleprop.equals in the tests below throws NullPointerException.
	        soleprop = generateSBAAccountData.get("soleprop");
	    }
		// Individual, or Corporate with soleprop exactly Y, takes the full template. Trace:
		// Corporate with N or an empty soleprop fails here and matches the else-if; Corporate with
		// lower-case y matches neither, and the method returns the empty string.
		if (generateSBAAccountData.get("AccountCategory").equals("Individual") || (generateSBAAccountData.get("AccountCategory").equals("Corporate") && soleprop.equals("Y")))
		{

			// Full template. It sets statement mode S with frequency type M, takes the next print
			// date from getAccNxtPrintDate and uses despatch mode P. It adds a nominee record
			// built from fixed placeholder values at 100 percent and a related-party record of
			// type M repeating cifId. schmCode, Currency, glSubHeadCode and solId are copied raw;
			// AcctName and shortName pass through unicode.
			request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
					+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>CreateSBAccount</ngMethod>" + "<ngOFId>"
					+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
					+ "<SBAcctAddRequest>" + "<SBAcctAddRq>" + "<CustId>" + "<CustId>"
					+ generateSBAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<SBAcctId>" + "<AcctType>"
					+ "<SchmCode>" + generateSBAAccountData.get("schmCode") + "</SchmCode>" + "<SchmType>SBA</SchmType>"
					+ "</AcctType>" + "<AcctCurr>" + generateSBAAccountData.get("Currency") + "</AcctCurr>" + "</SBAcctId>"
					+ "<SBAcctGenInfo>" + "<GenLedgerSubHead>" + "<GenLedgerSubHeadCode>"
					+ generateSBAAccountData.get("glSubHeadCode") + "</GenLedgerSubHeadCode>" + "</GenLedgerSubHead>"
					+ "<AcctName>" + commons.unicode(generateSBAAccountData.get("AcctName")) + "</AcctName>" + "<AcctShortName>"
					+ commons.unicode(generateSBAAccountData.get("shortName")) + "</AcctShortName>" + "<AcctStmtMode>S</AcctStmtMode>"
					+ "<AcctStmtFreq>" + "<Cal>00</Cal>" + "<Type>M</Type>" + "</AcctStmtFreq>"
					+ "<AcctStmtNxtPrintDt>" + getAccNxtPrintDate() + "</AcctStmtNxtPrintDt>"
					+ "<DespatchMode>P</DespatchMode>" + "</SBAcctGenInfo>"
					+ "<NomineeInfoRec>" + "<RegNum>000</RegNum>" + "<NomineeName>DUMMY</NomineeName>"
					+ "<RelType>001</RelType>" + "<NomineeContactInfo>" + "<PostAddr>" + "<Addr1>DUMMY</Addr1>"
					+ "<City>099</City>" + "<StateProv>15</StateProv>" + "<PostalCode>234</PostalCode>"
					+ "<Country>NGR</Country>" + "</PostAddr>" + "</NomineeContactInfo>"
					+ "<NomineeMinorFlg>N</NomineeMinorFlg>" + "<NomineePercent>" + "<value>100</value>"
					+ "</NomineePercent>" + "<RecDelFlg>N</RecDelFlg>" + "</NomineeInfoRec>" + "<RelPartyRec>"
					+ "<RelPartyType>M</RelPartyType>" + "<CustId>" + "<CustId>"
					+ generateSBAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<RecDelFlg>N</RecDelFlg>"
					+ "</RelPartyRec>" + "</SBAcctAddRq>"
					+ "<SBAcctAdd_CustomData>" + "<MISCENTERED>1</MISCENTERED> "
					+ "<SOL>" + generateSBAAccountData.get("solId") + "</SOL>"
					+ "<SCHMTYPE>SBA</SCHMTYPE>" + "<DAILYCOMPFLG>N</DAILYCOMPFLG>"
					+ "<LOCALCALFLG>N</LOCALCALFLG>" + "<WTAXSCOPE>P</WTAXSCOPE>" + "<INTCRFLG>S</INTCRFLG>"
					+ "</SBAcctAdd_CustomData>" + "</SBAcctAddRequest>" + "</ngXmlRequest>"
					+ "</message>";
		} else if (generateSBAAccountData.get("AccountCategory").equals("Corporate") && (soleprop.isEmpty() || soleprop.equals("N"))) {
			// Corporate template. Its envelope does not read wiData: ngProcess is the literal AO
			// and ngOFId comes from the account map's ngOFId key, so that key must be filled for
			// this branch. The body drops the nominee and related-party records and the next print
			// date, sets AcctStmtMode and DespatchMode to N, and adds IntDrAcctFlg S.
			request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message><ngProcess>AO</ngProcess><ngMethod>CreateSBAccount</ngMethod><ngOFId>"
					+ generateSBAAccountData.get("ngOFId") + "</ngOFId>" + "<callType>Finacle</callType>"
					+ "<ngXmlRequest>" + "<SBAcctAddRequest>" + "<SBAcctAddRq>" + "<CustId>" + "<CustId>"
					+ generateSBAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<SBAcctId>" + "<AcctType>"
					+ "<SchmCode>" + generateSBAAccountData.get("schmCode") + "</SchmCode>" + "<SchmType>SBA</SchmType>"
					+ "</AcctType>" + "<AcctCurr>" + generateSBAAccountData.get("Currency") + "</AcctCurr>" + "</SBAcctId>"
					+ "<SBAcctGenInfo>" + "<GenLedgerSubHead>" + "<GenLedgerSubHeadCode>"
					+ generateSBAAccountData.get("glSubHeadCode") + "</GenLedgerSubHeadCode>" + "</GenLedgerSubHead>"
					+ "<AcctName>" + unicode(generateSBAAccountData.get("AcctName")) + "</AcctName>" + "<AcctShortName>"
					+ unicode(generateSBAAccountData.get("shortName")) + "</AcctShortName>"
					+ "<AcctStmtMode>N</AcctStmtMode>" + "<AcctStmtFreq>" + "<Cal>00</Cal>" + "</AcctStmtFreq>"
					+ "<DespatchMode>N</DespatchMode>" + "<IntDrAcctFlg>S</IntDrAcctFlg>" + "</SBAcctGenInfo>"
					+ "</SBAcctAddRq>" + "<SBAcctAdd_CustomData>" + "<WTAXSCOPE>P</WTAXSCOPE>"
					+ "<INTCRFLG>S</INTCRFLG>"
					+ "<MISCENTERED>1</MISCENTERED> " + "<SOL>" + generateSBAAccountData.get("solId") + "</SOL>"
					+ "<SCHMTYPE>SBA</SCHMTYPE>" + "<DAILYCOMPFLG>N</DAILYCOMPFLG>" + "</SBAcctAdd_CustomData>"
					+ "</SBAcctAddRequest>" + "</ngXmlRequest>" + "</message>";

		}

		return request_xml;

	}
	
	/**
	 * Builds the FreezeAccount request, whose body is only AcctNo. unfreezeAccount sends the same
	 * shape under UnfreezeAccount, and FetchFreezeCode passes an account number through a script
	 * request instead.
	 */
	public static String freezeAccount(Map<String, String> wiData, String accountID) {

		String request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>FreezeAccount</ngMethod>" + "<ngOFId>"
				+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>" + "<AcctNo>"
				+ accountID + "</AcctNo>" + "</ngXmlRequest>" + "</message>";

		return request_xml;

	}
	
	/**
	 * Builds the ODA creation request under ngMethod CreateODAccount, with the same category and
	 * soleprop selection as generateSBAAccount. Individual, or Corporate with soleprop Y, gets the
	 * first template; Corporate with an empty or N soleprop gets the second; anything else gets an
	 * empty string. A Corporate map without soleprop throws NullPointerException at the first
	 * test.
	 */
	public static String generateODAAccount(Map<String, String> wiData, Map<String, String> generateODAAccountData) {
		// Generating CreateODAAccount request

		String request_xml = "";

		// The empty default lets Individual maps omit the soleprop key entirely.
		String soleprop = "";
	    // Case-sensitive: only the exact text Corporate causes soleprop to be read.
	    if(generateODAAccountData.get("AccountCategory").equals("Corporate")) {
	        soleprop = generateODAAccountData.get("soleprop");
	    }
	    
		if (generateODAAccountData.get("AccountCategory").equals("Individual") || (generateODAAccountData.get("AccountCategory").equals("Corporate") && soleprop.equals("Y"))) {
			// First ODA template. Both ODA templates use the wiData envelope, fix BankId to 01 and
			// set IntCrAcctFlg and IntDrAcctFlg to S. AccountLimits takes bodDate for both
			// SanctionDt and DocumentDt, and the inherited expirydate for ExpDt. The next interest
			// run date is fetched once each for NEXTINTRUNDATEDR and NEXTINTRUNDATECR, read as
			// dd-MM-yyyy and written in the timestamp pattern. This template adds a nominee record
			// with RelType 002, whereas the SBA and CAA nominee records use 001.
			request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
					+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>CreateODAccount</ngMethod>" + "<ngOFId>"
					+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
					+ "<ODAcctAddRequest>" + "<ODAcctAddRq>"

					+ "<CustId>" + "<CustId>" + generateODAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<ODAcctId>"
					+ "<AcctType>" + "<SchmCode>" + generateODAAccountData.get("schmCode") + "</SchmCode>"
					+ "<SchmType>ODA</SchmType>" + "</AcctType>" + "<AcctCurr>" + generateODAAccountData.get("Currency")
					+ "</AcctCurr>" + "<BankInfo>" + "<BankId>01</BankId>" + "</BankInfo>" + "</ODAcctId>" + "<ODAcctGenInfo>"
					+ "<GenLedgerSubHead>" + "<GenLedgerSubHeadCode>" + generateODAAccountData.get("glSubHeadCode")
					+ "</GenLedgerSubHeadCode>" + "</GenLedgerSubHead>" + "<AcctName>" + unicode(generateODAAccountData.get("AcctName"))
					+ "</AcctName>" + "<AcctShortName>" + unicode(generateODAAccountData.get("shortName")) + "</AcctShortName>"
					+ "<AcctStmtMode>S</AcctStmtMode>" + "<AcctStmtFreq>" + "<Cal>00</Cal>" + "</AcctStmtFreq>" + "<AcctStmtNxtPrintDt>"
					+ getAccNxtPrintDate() + "</AcctStmtNxtPrintDt>" + "<DespatchMode>P</DespatchMode>" + "</ODAcctGenInfo>"
					+ "<IntCrAcctFlg>S</IntCrAcctFlg>" + "<IntDrAcctFlg>S</IntDrAcctFlg>"

					+ "<NomineeInfoRec>" + "<RegNum>000</RegNum>" + "<NomineeName>DUMMY</NomineeName>"
					+ "<RelType>002</RelType>" + "<NomineeContactInfo>" + "<PostAddr>" + "<Addr1>DUMMY</Addr1>"
					+ "<City>099</City>" + "<StateProv>15</StateProv>" + "<PostalCode>234</PostalCode>"
					+ "<Country>NGR</Country>" + "</PostAddr>" + "</NomineeContactInfo>"
					+ "<NomineeMinorFlg>N</NomineeMinorFlg>" + "<NomineePercent>" + "<value>100</value>"
					+ "</NomineePercent>" + "<RecDelFlg>N</RecDelFlg>" + "</NomineeInfoRec>" + "<RelPartyRec>"
					+ "<RelPartyType>M</RelPartyType>" + "<CustId>" + "<CustId>"
					+ generateODAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<RecDelFlg>N</RecDelFlg>"
					+ "</RelPartyRec>"

					+ "<AccountLimits>" + "<SanctionDt>" + generateODAAccountData.get("bodDate")
					+ "</SanctionDt>" + "<ExpDt>" + expirydate + "</ExpDt>" + "<DocumentDt>"
					+ generateODAAccountData.get("bodDate") + "</DocumentDt>" + "<SanctionLevel>001</SanctionLevel>"
					+ "<SanctionAuthority>001</SanctionAuthority>" + "<DrawingPowerInd>E</DrawingPowerInd>"
					+ "<AcctRecallFlg>N</AcctRecallFlg>" + "<SanctionRefNo>123456987</SanctionRefNo>"
					+ "</AccountLimits>" + "<BasicInterestTax>" + "<NEXTINTRUNDATEDR>"
					+ commons.formatDateString(getNextInterestRunDate(), "dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS") + "</NEXTINTRUNDATEDR>" + "<NEXTINTRUNDATECR>"
					+ commons.formatDateString(getNextInterestRunDate(), "dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS") + "</NEXTINTRUNDATECR>" + "</BasicInterestTax>" 

					+ "</ODAcctAddRq>" + "<ODAcctAdd_CustomData>" + "<LOCALCALFLG>N</LOCALCALFLG>" + "<ALLOWSWEEPS>N</ALLOWSWEEPS>"
					+ "<SOL>" + generateODAAccountData.get("solId") + "</SOL>" + "<MISCENTERED>1</MISCENTERED> "
					+ "<FREECODE1>CT</FREECODE1>" + "<SCHMTYPE>ODA</SCHMTYPE>" + "<DAILYCOMPFLG>N</DAILYCOMPFLG>"
					+ "<AMTFLG>P</AMTFLG>" + "<HEALTHCODE>003</HEALTHCODE>" + "<LOCAL>N</LOCAL>"
					+ "<MISCENTERED>1</MISCENTERED> " + "<SCHMTYPE>ODA</SCHMTYPE>" + "<DAILYCOMPFLG>N</DAILYCOMPFLG>"
					+ "</ODAcctAdd_CustomData>" + "</ODAcctAddRequest>" + "</ngXmlRequest>" + "</message>";
		} else if (generateODAAccountData.get("AccountCategory").equals("Corporate") && (soleprop.isEmpty() || soleprop.equals("N"))) {
			// Corporate ODA template. It uses the same envelope, limits and interest block as the
			// first template but has no nominee record. Its related-party record is placed after
			// BasicInterestTax rather than before AccountLimits.
			request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
					+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>CreateODAccount</ngMethod>" + "<ngOFId>"
					+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
					+ "<ODAcctAddRequest>" + "<ODAcctAddRq>" + "<CustId>" + "<CustId>"
					+ generateODAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<ODAcctId>" + "<AcctType>"
					+ "<SchmCode>" + generateODAAccountData.get("schmCode") + "</SchmCode>" + "<SchmType>ODA</SchmType>"
					+ "</AcctType>" + "<AcctCurr>" + generateODAAccountData.get("Currency") + "</AcctCurr>" + "<BankInfo>"
					+ "<BankId>01</BankId>" + "</BankInfo>" + "</ODAcctId>" + "<ODAcctGenInfo>" + "<GenLedgerSubHead>"
					+ "<GenLedgerSubHeadCode>" + generateODAAccountData.get("glSubHeadCode") + "</GenLedgerSubHeadCode>"
					+ "</GenLedgerSubHead>" + "<AcctName>" + unicode(generateODAAccountData.get("AcctName")) + "</AcctName>"
					+ "<AcctShortName>" + unicode(generateODAAccountData.get("shortName")) + "</AcctShortName>"
					+ "<AcctStmtMode>S</AcctStmtMode>" + "<AcctStmtFreq>" + "<Cal>00</Cal>" + "</AcctStmtFreq>"
					+ "<AcctStmtNxtPrintDt>" + getAccNxtPrintDate() + "</AcctStmtNxtPrintDt>"
					+ "<DespatchMode>P</DespatchMode>" + "</ODAcctGenInfo>" + "<IntCrAcctFlg>S</IntCrAcctFlg>"
					+ "<IntDrAcctFlg>S</IntDrAcctFlg>" + "<AccountLimits>" + "<SanctionDt>"
					+ generateODAAccountData.get("bodDate") + "</SanctionDt>" + "<ExpDt>" + expirydate + "</ExpDt>" + "<DocumentDt>"
					+ generateODAAccountData.get("bodDate") + "</DocumentDt>" + "<SanctionLevel>001</SanctionLevel>" + "<SanctionAuthority>001</SanctionAuthority>"
					+ "<DrawingPowerInd>E</DrawingPowerInd>" + "<AcctRecallFlg>N</AcctRecallFlg>"
					+ "<SanctionRefNo>123456987</SanctionRefNo>" + "</AccountLimits>" + "<BasicInterestTax>" + "<NEXTINTRUNDATEDR>"
					+ commons.formatDateString(getNextInterestRunDate(), "dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS") + "</NEXTINTRUNDATEDR>" + "<NEXTINTRUNDATECR>"
					+ commons.formatDateString(getNextInterestRunDate(), "dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS") + "</NEXTINTRUNDATECR>" + "</BasicInterestTax>" + "<RelPartyRec>"
					+ "<RelPartyType>M</RelPartyType>" + "<CustId>" + "<CustId>"
					+ generateODAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<RecDelFlg>N</RecDelFlg>"
					+ "</RelPartyRec>" + "</ODAcctAddRq>" + "<ODAcctAdd_CustomData>"
					+ "<LOCALCALFLG>N</LOCALCALFLG>"
					+ "<ALLOWSWEEPS>N</ALLOWSWEEPS>" + "<SOL>" + generateODAAccountData.get("solId")
					+ "</SOL>" + "<AMTFLG>P</AMTFLG>"
					+ "<HEALTHCODE>003</HEALTHCODE>"
					+ "<LOCAL>N</LOCAL>" + "<MISCENTERED>1</MISCENTERED> "
					+ "<FREECODE1>CT</FREECODE1>" + "<SCHMTYPE>ODA</SCHMTYPE>"
					+ "<DAILYCOMPFLG>N</DAILYCOMPFLG>" + "</ODAcctAdd_CustomData>" + "</ODAcctAddRequest>"
					+ "</ngXmlRequest>" + "</message>";
		}

		

		return request_xml;
	}

	/**
	 * Builds the CAA creation request under ngMethod CreateCAAccount, using the same selection
	 * rules as the SBA and ODA builders. That includes the empty-string result for unmatched
	 * categories and the NullPointerException for a Corporate map without soleprop.
	 */
	public static String generateCAAAccount(Map<String, String> wiData, Map<String, String> generateCAAAccountData) {
		// Generating CreateCAAccount request

		String request_xml = "";

		// As in the other creation builders, the empty default keeps the Individual path
		// independent of the soleprop key.
		String soleprop = "";
	    if(generateCAAAccountData.get("AccountCategory").equals("Corporate")) {
	        soleprop = generateCAAAccountData.get("soleprop");
	    }
	    
		if (generateCAAAccountData.get("AccountCategory").equals("Individual") || (generateCAAAccountData.get("AccountCategory").equals("Corporate") && soleprop.equals("Y"))) {
			// First CAA template. GenLedgerSubHead adds CurCode, so Currency appears twice, and
			// AcctStmtFreq adds StartDt 30 and HolStat N. The next interest run dates sit in the
			// custom data block and take getNextInterestRunDate's value unconverted. The ODA
			// builders instead read that value as dd-MM-yyyy and reformat it, so a change to the
			// helper's output format affects the two builders differently.
			request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
					+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>CreateCAAccount</ngMethod>" + "<ngOFId>"
					+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
					+ "<CAAcctAddRequest>" + "<CAAcctAddRq>"

					+ "<CustId>" + "<CustId>" + generateCAAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<CAAcctId>"
					+ "<AcctType>" + "<SchmCode>" + generateCAAAccountData.get("schmCode") + "</SchmCode>"
					+ "<SchmType>CAA</SchmType>" + "</AcctType>" + "<AcctCurr>" + generateCAAAccountData.get("Currency")
					+ "</AcctCurr>" + "</CAAcctId>" + "<CAAcctGenInfo>" + "<GenLedgerSubHead>"
					+ "<GenLedgerSubHeadCode>" + generateCAAAccountData.get("glSubHeadCode")
					+ "</GenLedgerSubHeadCode>" + "<CurCode>" + generateCAAAccountData.get("Currency")
					+ "</CurCode>" + "</GenLedgerSubHead>" + "<AcctName>" + unicode(generateCAAAccountData.get("AcctName"))
					+ "</AcctName>" + "<AcctShortName>" + unicode(generateCAAAccountData.get("shortName")) + "</AcctShortName>"
					+ "<AcctStmtMode>S</AcctStmtMode>" + "<AcctStmtFreq>" + "<Cal>00</Cal>" + "<Type>M</Type>"
					+ "<StartDt>30</StartDt>" + "<HolStat>N</HolStat>" + "</AcctStmtFreq>" + "<AcctStmtNxtPrintDt>"
					+ getAccNxtPrintDate() + "</AcctStmtNxtPrintDt>"
					+ "<DespatchMode>P</DespatchMode>" + "</CAAcctGenInfo>"

					+ "<NomineeInfoRec>" + "<RegNum>000</RegNum>" + "<NomineeName>DUMMY</NomineeName>"
					+ "<RelType>001</RelType>" + "<NomineeContactInfo>" + "<PostAddr>" + "<Addr1>DUMMY</Addr1>"
					+ "<City>099</City>" + "<StateProv>15</StateProv>" + "<PostalCode>234</PostalCode>"
					+ "<Country>NGR</Country>" + "</PostAddr>" + "</NomineeContactInfo>"
					+ "<NomineeMinorFlg>N</NomineeMinorFlg>" + "<NomineePercent>" + "<value>100</value>"
					+ "</NomineePercent>" + "<RecDelFlg>N</RecDelFlg>" + "</NomineeInfoRec>" + "<RelPartyRec>"
					+ "<RelPartyType>M</RelPartyType>" + "<CustId>" + "<CustId>" + generateCAAAccountData.get("cifId")
					+ "</CustId>" + "</CustId>" + "<RecDelFlg>N</RecDelFlg>" + "</RelPartyRec>" + "</CAAcctAddRq>"

					+ "<CAAcctAdd_CustomData>" + "<MISCENTERED>1</MISCENTERED> " + "<SOL>"
					+ generateCAAAccountData.get("solId") + "</SOL>" + "<SCHMTYPE>CAA</SCHMTYPE>"
					+ "<DAILYCOMPFLG>N</DAILYCOMPFLG>" + "<LOCAL>N</LOCAL>" + "<AMTFLG>P</AMTFLG>" + "<INTCRFLG>S</INTCRFLG>"
					+ "<NEXTINTRUNDATEDR>" + getNextInterestRunDate() + "</NEXTINTRUNDATEDR>"
					+ "<NEXTINTRUNDATECR>" + getNextInterestRunDate() + "</NEXTINTRUNDATECR>"
					+ "<ALLOWSWEEPS>N</ALLOWSWEEPS>" + "</CAAcctAdd_CustomData>" + "</CAAcctAddRequest>"
					+ "</ngXmlRequest>" + "</message>";
		} else if (generateCAAAccountData.get("AccountCategory").equals("Corporate") && (soleprop.isEmpty() || soleprop.equals("N"))) {
			// Corporate CAA template. AcctStmtMode and DespatchMode are N, there is no nominee
			// record, and the related-party record holds only RelPartyType and CustId, with no
			// RecDelFlg. The interest run dates are handled as in the first template.
			request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
					+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>CreateCAAccount</ngMethod>" + "<ngOFId>"
					+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
					+ "<CAAcctAddRequest>" + "<CAAcctAddRq>" + "<CustId>" + "<CustId>"
					+ generateCAAAccountData.get("cifId") + "</CustId>" + "</CustId>" + "<CAAcctId>" + "<AcctType>"
					+ "<SchmCode>" + generateCAAAccountData.get("schmCode") + "</SchmCode>" + "<SchmType>CAA</SchmType>"
					+ "</AcctType>" + "<AcctCurr>" + generateCAAAccountData.get("Currency") + "</AcctCurr>" + "</CAAcctId>" + "<CAAcctGenInfo>"
					+ "<GenLedgerSubHead>" + "<GenLedgerSubHeadCode>" + generateCAAAccountData.get("glSubHeadCode") + "</GenLedgerSubHeadCode>"
					+ "</GenLedgerSubHead>" + "<AcctName>" + unicode(generateCAAAccountData.get("AcctName")) + "</AcctName>" + "<AcctShortName>"
					+ unicode(generateCAAAccountData.get("shortName")) + "</AcctShortName>" + "<AcctStmtMode>N</AcctStmtMode>" + "<AcctStmtFreq>"
					+ "<Cal>00</Cal>" + "<Type>M</Type>" + "</AcctStmtFreq>" + "<AcctStmtNxtPrintDt>" + getAccNxtPrintDate() + "</AcctStmtNxtPrintDt>"
					+ "<DespatchMode>N</DespatchMode>" + "</CAAcctGenInfo>" + "<RelPartyRec>" + "<RelPartyType>M</RelPartyType>" + "<CustId>" + "<CustId>" 
					+ generateCAAAccountData.get("cifId") + "</CustId>" + "</CustId>" + 
					
					"</RelPartyRec>"
					+ "</CAAcctAddRq>" + "<CAAcctAdd_CustomData>" + "<AMTFLG>P</AMTFLG>" + "<INTCRFLG>S</INTCRFLG>" + "<MISCENTERED>1</MISCENTERED> "
					+ "<SOL>" + generateCAAAccountData.get("solId") + "</SOL>" + "<LOCAL>N</LOCAL>"
					+ "<SCHMTYPE>CAA</SCHMTYPE>" + "<DAILYCOMPFLG>N</DAILYCOMPFLG>"
					+ "<NEXTINTRUNDATEDR>" + getNextInterestRunDate() + "</NEXTINTRUNDATEDR>"
					+ "<NEXTINTRUNDATECR>" + getNextInterestRunDate() + "</NEXTINTRUNDATECR>"
					+ "<ALLOWSWEEPS>N</ALLOWSWEEPS>" + "</CAAcctAdd_CustomData>" + "</CAAcctAddRequest>"
					+ "</ngXmlRequest>" + "</message>";
		}

		

		return request_xml;
	}
	
	
	/**
	 * Builds a script-execution request under ngMethod FetchFreezeCode. requestId names the script
	 * FIfetchfrezcode.scr, AcctNo travels in the custom data block, and the endpoint key is
	 * AM_EndPointUrl.
	 */
	public static String FetchFreezeCode(Map<String, String> wiData, String AcctNo) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>FetchFreezeCode</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
				+ "<EndPointUrl>AM_EndPointUrl</EndPointUrl>" + "<ngXmlRequest>" + "<executeFinacleScriptRequest>"
				+ "<ExecuteFinacleScriptInputVO>" + "<requestId>FIfetchfrezcode.scr</requestId>"
				+ "</ExecuteFinacleScriptInputVO>" + "<executeFinacleScript_CustomData>" + "<AcctNo>" + AcctNo
				+ "</AcctNo>" + "</executeFinacleScript_CustomData>" + "</executeFinacleScriptRequest>"
				+ "</ngXmlRequest>" + "</message>";

		return requestxml;
	}
	
	/**
	 * Mirror of freezeAccount under ngMethod UnfreezeAccount; the body is only AcctNo.
	 */
	public static String unfreezeAccount(Map<String, String> wiData, String accountID) {

		String request_xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>UnfreezeAccount</ngMethod>" + "<ngOFId>"
				+ wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>" + "<AcctNo>"
				+ accountID + "</AcctNo>" + "</ngXmlRequest>" + "</message>";

		return request_xml;

	}

	/**
	 * Builds the retail customer inquiry, placing cifID in CustId under RetCustInqRq. The
	 * corporate inquiry below uses a different wrapper and a lower-camel cifId element, so the
	 * caller must pick the builder that matches the customer type.
	 */
	public static String fetchRetailCustomerDetails(Map<String, String> wiData, String cifID) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>FetchRetailCustDetails</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
				+ "<RetCustInqRequest>" + "<RetCustInqRq>" + "<CustId>"
				+ cifID + "</CustId>" + "</RetCustInqRq>"
				+ "</RetCustInqRequest>" + "</ngXmlRequest>" + "</message>";

		return requestxml;
	}

	/**
	 * Corporate inquiry under ngMethod FetchCorporateCustDetails, with cifID placed in
	 * CustomerDetailsInput/cifId.
	 */
	public static String fetchCorporateCustomerDetails(Map<String, String> wiData, String cifID) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>FetchCorporateCustDetails</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>" + "<ngXmlRequest>"
				+ "<getCorporateCustomerDetailsRequest>" + "<CustomerDetailsInput>" + "<cifId>"
				+ cifID + "</cifId>" + "</CustomerDetailsInput>"
				+ "</getCorporateCustomerDetailsRequest>" + "</ngXmlRequest>" + "</message>";

		return requestxml;
	}
	
	/**
	 * Builds a web-service message instead of a body for the default route: callType is WebService
	 * with target BvnValidator. ngXmlRequest holds a complete SOAP envelope, with the account
	 * number in tem:AccountNumber under BVNEnquiry2. The soapenv and tem prefixes are declared on
	 * Envelope, so the nested elements resolve only while those declarations stay there.
	 */
	public static String fetchBVN(Map<String, String> wiData, String acctNo) {
		String requestXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>BVNEnquiry2</ngMethod>" + "<ngOFId>"
				+ wiData.get("wiName") + "</ngOFId>" + "<callType>WebService</callType>" + "<target>BvnValidator</target>"
				+ "<ngXmlRequest>"
				+ "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">"
				+ "<soapenv:Header/>" + "<soapenv:Body>" + "<tem:BVNEnquiry2>"
				+ "<tem:AccountNumber>" + acctNo + "</tem:AccountNumber>" + "</tem:BVNEnquiry2>"
				+ "</soapenv:Body>" + 
				 "</soapenv:Envelope>" + "</ngXmlRequest>"
				+ "</message>";

		return requestXml;
	}
	
	/**
	 * Builds a script-execution request under ngMethod FetchCustDetails. requestId names
	 * FI_custEnquiry.scr, and acctNo goes into acctNum in the custom data block. user and AppName
	 * are fixed literals rather than values from wiData.
	 */
	public static String getAccountDetails(Map<String, String> wiData,String acctNo) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>FetchCustDetails</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
				+ "<EndPointUrl>AM_EndPointUrl</EndPointUrl>" + "<user>" + "SN0000" + "</user>"
				+ "<AppName>" + "Customlink" + "</AppName>" + "<ngXmlRequest>" + "<executeFinacleScriptRequest>"
				+ "<ExecuteFinacleScriptInputVO>" + "<requestId>" + "FI_custEnquiry.scr" + "</requestId>"
				+ "</ExecuteFinacleScriptInputVO>" + "<executeFinacleScript_CustomData>" + "<acctNum>" + acctNo
				+ "</acctNum>" + "</executeFinacleScript_CustomData>" + "</executeFinacleScriptRequest>"
				+ "</ngXmlRequest>" + "</message>";
		return requestxml;
	}
	
	/**
	 * Script request for FI_tranEnquiry.scr under ngMethod FetchTransactionEnquiry. The map keys
	 * differ from the elements they fill: ActID feeds acctNum, transId feeds tranId, transDate
	 * feeds tranDate and partsrlnum feeds parttransrlnum, so renaming either side must keep this
	 * pairing. transDate is copied without any date conversion.
	 */
	public static String fetchTransactionDetails(Map<String, String> wiData,Map<String, String> transactionData) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>FetchTransactionEnquiry</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
				+ "<EndPointUrl>AM_EndPointUrl</EndPointUrl>" + "<user>" + "SN0000" + "</user>"
				+ "<AppName>" + "CustomLink" + "</AppName>" + "<ngXmlRequest>" + "<executeFinacleScriptRequest>"
				+ "<ExecuteFinacleScriptInputVO>" + "<requestId>" + "FI_tranEnquiry.scr" + "</requestId>"
				+ "</ExecuteFinacleScriptInputVO>" + "<executeFinacleScript_CustomData>" + "<acctNum>" + transactionData.get("ActID")
				+ "</acctNum>" + "<tranId>" + transactionData.get("transId")
				+ "</tranId>" + "<tranDate>" +  transactionData.get("transDate")
				+ "</tranDate>" + "<parttransrlnum>" + transactionData.get("partsrlnum")
				+ "</parttransrlnum>" + "</executeFinacleScript_CustomData>" + "</executeFinacleScriptRequest>"
				+ "</ngXmlRequest>" + "</message>";
		return requestxml;
	}
	
	/**
	 * Script request for FI_tranSearch.scr under ngMethod SearchDetailsTrans, sent with endpoint
	 * key FT2_EndPointUrl. startDate, acctNum, amount, endDate and chalType are copied raw in that
	 * order, with no date conversion or amount formatting, so their format is set entirely by the
	 * caller.
	 */
	public static String searchTransactionFinacle(Map<String, String> wiData,Map<String, String> transactionData) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" + "<ngProcess>"
				+ wiData.get("processName") + "</ngProcess>" + "<ngMethod>SearchDetailsTrans</ngMethod>"
				+ "<ngOFId>" + wiData.get("wiName") + "</ngOFId>" + "<callType>Finacle</callType>"
				+ "<EndPointUrl>FT2_EndPointUrl</EndPointUrl>" + "<ngXmlRequest>" + "<executeFinacleScriptRequest>"
				+ "<ExecuteFinacleScriptInputVO>" + "<requestId>" + "FI_tranSearch.scr" + "</requestId>"
				+ "</ExecuteFinacleScriptInputVO>" + "<executeFinacleScript_CustomData>" + "<startDate>"
				+ transactionData.get("startDate") + "</startDate>" + "<acctNum>"
				+ transactionData.get("acctNum") + "</acctNum>" + "<amount>"
				+ transactionData.get("amount") + "</amount>" + "<endDate>"
				+ transactionData.get("endDate") + "</endDate>" + "<chalType>"
				+ transactionData.get("chalType") + "</chalType>" 
				+ "</executeFinacleScript_CustomData>" + "</executeFinacleScriptRequest>"
				+ "</ngXmlRequest>" + "</message>";
		return requestxml;
	}
	
	/**
	 * Builds a REST-style message: callType WSRestAPI, target BAP, and ngXmlRequest holding a JSON
	 * object rather than XML. ngProcess, ngOFId, user and AppName are literals, and wiData is
	 * never read. AppId and AppKey come from the AppID and APPKEY keys. Each JSON value is wrapped
	 * in double quotes, and fields are separated by CR LF line breaks, so an absent key becomes
	 * the JSON string "null", not a JSON null.
	 */
	public static String fetchTrasactionDetailsBAP(Map<String, String> wiData,Map<String, String> transactionData) {

		String requestxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message><ngProcess>AM</ngProcess><ngMethod>BAP</ngMethod><ngOFId>3488344</ngOFId><callType>WSRestAPI</callType>"
				+ "<target>BAP</target><user>00000</user><AppName>webdesktop</AppName><AppId>" + transactionData.get("AppID") + "</AppId><AppKey>" + transactionData.get("APPKEY") + "</AppKey>"
				+ "<ngXmlRequest>"
				+ "{ \"AccountNumber\": \""+ transactionData.get("AccountNumber") + "\",\r\n"
				+ "\"TransactionReference\": \"" + transactionData.get("TransactionReference") +"\",\r\n"
				+ "\"PaymentGateway\": \"" + transactionData.get("PaymentGateway") +"\",\r\n"
				+ "\"RequestId\": \"" + transactionData.get("RequestId") +"\",\r\n"
				+ "\"CountryId\": \"" + transactionData.get("CountryId") +"\"}"
				+ "</ngXmlRequest>"
				+ "</message>";
		return requestxml;
	}
	

}
