package com.pritelor.femijose;

import com.newgen.callClient.CallHandler;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is an API class to make API calls to the Finacle system.
 */
public class API
{
   public static Logger logger = null;
   
   /**
    * Only "Test", in any letter case, makes the methods parse the canned TestResponse payloads.
    * Any other value, including the default "prod", parses the live response.
    */
   String mode = "prod";
   public String requestXML;
   public String responseXML;
   /**
    * Holds the latest validation result. Element 0 is compared with "Error" ignoring case, and
    * element 1 is copied into the failure map as its Description.
    */
   String [] validationResponse = new String[2];

   /**
    * Failure results for the methods that return a flat list are built here. The failure map is
    * always inserted at index 0.
    */
   List<Map<String,String>> responseData = new LinkedList<>();
   /**
    * Failure results for the methods that return nested lists are built here. The flat failure
    * list becomes one inner list of this outer list.
    */
   List<List<Map<String,String>>> responseData2 = new LinkedList<>();
   /**
    * This is the map placed in failure results. The methods in this class put only two keys into
    * it: "Status", always "Failure", and "Description".
    */
   Map<String,String> responseMessage = new HashMap<>();
   
   boolean validationStatus;
   
   
   
   /**
    * This method fetches account details for SBA
    * @param wiData A Map containing work item data passed to the API.
    * @param AccountId A String containing account ID of customer
    * @return A list of Map of Strings containing responses for the SBA account details
    */
   public List<Map<String,String>> fetchSBAAccountDetails(Map<String,String> wiData, String AccountId)
   {  
      logger = APILogger.getLoggerInstance("fetchSBAAccountDetails");
      ResponseProcessor rspProc = new ResponseProcessor();
      
       this.validationStatus = true;
       // Work item data is checked before the account number, so no request is built or sent when
       // the work item is rejected. When both inputs are bad, the work item error is the one
       // reported.
       this.validationResponse = Validation.wiData(wiData); 
       
    // Only element 0 decides failure. Element 1 is used solely as the description text.
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        // Inserting at the head places the Status and Description map at index 0 of the returned
        // list.
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 

    // A value of 10 or more characters passes, so "0123456789" is accepted and a 9-character value
    // is rejected without any call. The emptiness test is already implied by the length test. A
    // null AccountId throws at the first call on it.
    if(!AccountId.isEmpty() && AccountId.length()>= 10) 
    {
         this.requestXML = Requests.fetchSBAAccountDetails(wiData, AccountId); 
         logger.info("requestXml: "+requestXML); 
         // The live integration call runs in every mode. The Test check below only swaps the
         // response text after this call returns, so the request is still sent in Test mode.
         this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
         
         // In Test mode the canned payload replaces the live response before parsing. The parser
         // then sees the same input on every run, whatever the live system answered.
         if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.fetchSBAAccountDetails;}
         logger.info("Mode: "+mode+" responseXml: "+responseXML);
         
         // This local list hides the instance field of the same name. The success path returns
         // whatever the processor built, and the instance failure list is left untouched.
         List<Map<String, String>> responseData = rspProc.fetchAccountDetailsSBA(responseXML);
         logger.info("responseData: "+responseData);
         
         return responseData;
    }
    else
    {
        // One description covers both causes because this branch handles both the empty value and
        // the too-short value.
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "Account Number is Empty or less than 10");
        logger.info("Validation Error: Account Number is Empty or less than 10");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }
    
    }

   
   /**
    * This method fetches account details for ODA
    * @param wiData A Map containing work item data passed to the API.
    * @param AccountId A String containing account ID of customer
    * @return A list of Map of Strings containing responses for the ODA account details
     */
   public List<Map<String,String>> fetchODAAccountDetails(Map<String,String> wiData, String AccountId)
   {
      logger = APILogger.getLoggerInstance("fetchODAAccountDetails");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 

    // The same 10-character minimum as the SBA lookup applies. A 9-character number is rejected
    // before any request is built.
    if(!AccountId.isEmpty() && AccountId.length()>= 10) 
    {
         this.requestXML = Requests.fetchODAAccountDetails(wiData, AccountId); 
         logger.info("requestXml: "+requestXML); 
         // The live call runs even in Test mode. Only the parsed input changes below.
         this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
         
         if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.fetchODAAccountDetails;}
         logger.info("Mode: "+mode+" responseXml: "+responseXML);
         
         // The response is parsed by the ODA-specific processor method, not the SBA or CAA one.
         List<Map<String, String>> responseData = rspProc.fetchAccountDetailsODA(responseXML);
         logger.info("responseData: "+responseData);
         
         return responseData;
    }
    else
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "Account Number is Empty or less than 10");
        logger.info("Validation Error: Account Number is Empty or less than 10");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }
   }
   

   /**
    * This method fetches account details for CAA
    * @param wiData A Map containing work item data passed to the API.
    * @param AccountId A String containing account ID of customer
    * @return A list of Map of Strings containing responses for the CAA account details
     */
   public List<Map<String,String>> fetchCAAAccountDetails(Map<String,String> wiData, String AccountId)
    {
      logger = APILogger.getLoggerInstance("fetchCAAAccountDetails");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 

    // The same 10-character minimum applies. Exactly 10 characters is enough to send the request.
    if(!AccountId.isEmpty()&& AccountId.length()>= 10) 
    {
         this.requestXML = Requests.fetchCAAAccountDetails(wiData, AccountId); 
         logger.info("requestXml: "+requestXML); 
         this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
         
         if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.fetchCAAAccountDetails;}
         logger.info("Mode: "+mode+" responseXml: "+responseXML);
         
         // The response is parsed by the CAA-specific processor method.
         List<Map<String, String>> responseData = rspProc.fetchAccountDetailsCAA(responseXML);
         logger.info("responseData: "+responseData);
         
         return responseData;
    }
    else
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "Account Number is Empty or less than 10");
        logger.info("Validation Error: Account Number is Empty or less than 10");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }
    }
    

   /**
    * This method checks if a given combination of customer data already exists in the system
    * @param wiData A Map containing work item data passed to the API.
    * @param dedupeData A Map containing customer data to check in the integration call,
    * including "AcctCat".
    * @return A list of List of Map of strings containing the responses from the dedupe request.
     */
   public List<List<Map<String,String>>> dedupeCheck(Map<String, String> wiData,
            Map<String, String> dedupeData)
    {
      // Methods returning nested lists report a validation failure as an outer list whose single
      // inner list holds the failure map. Callers must read the first inner list to find Status
      // and Description.
      logger = APILogger.getLoggerInstance("dedupeCheck");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData);
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {   
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        this.responseData2.add(responseData);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData2;
    }
    
    // The dedupe fields are checked only after the work item passes. A failure here is wrapped in
    // the outer list the same way as a work item failure.
    this.validationResponse = Validation.dedupeData(dedupeData);
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {   
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        this.responseData2.add(responseData);
        return this.responseData2;
    }

    // The request is built only after both checks pass. Neither validation step contacts the
    // remote system.
    this.requestXML = Requests.dedupeCheck(wiData, dedupeData); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    

    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.dedupeCheck;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);

    // AcctCat is taken from the caller's dedupe data, not from the response, and is handed to the
    // parser. If the key is absent, the map lookup yields null and null is passed on.
    List<List<Map<String, String>>> responseData2 = rspProc.dedupeCheck(responseXML,dedupeData.get("AcctCat"));
    logger.info("responseData: "+responseData2);

    return responseData2;
    }
    
    
   /**
    * This method checks if a customer is on any negative list.
    * @param wiData A Map containing work item data passed to the API.
    * @param negativeCheckData A Map containing customer data to check in the integration call.
    * @return A list of List of Map of strings containing responses from the negative check request.
     */
   public List<List<Map<String,String>>> negativeCheck(Map<String, String> wiData,
            Map<String, String> negativeCheckData)
    {
      // The result has the same nested shape as dedupeCheck. On failure, the first inner list
      // carries the failure map.
      logger = APILogger.getLoggerInstance("negativeCheck");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;

      
       this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {   
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        this.responseData2.add(responseData);
        return this.responseData2;
    } 

    // The negative-check fields are validated second, so an error in the work item takes
    // precedence over an error here.
    this.validationResponse = Validation.negativeCheckData(negativeCheckData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {       
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        this.responseData2.add(responseData);
        return this.responseData2;
    }
 
    this.requestXML = Requests.negativeCheck(wiData,negativeCheckData); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.negativeCheck;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    // The parser receives only the response text. Unlike dedupeCheck, no caller field is passed
    // along.
    List<List<Map<String, String>>> responseData2 = rspProc.negativeCheck(responseXML);
    logger.info("responseData: "+responseData2);
    
    return responseData2;
    }

   
   /**
    * This method checks if a given account is blacklisted.
    * @param wiData A Map containing work item data passed to the API.
    * @param blacklistCheckData A Map containing the data to check.
    * @return A list of List of Map of strings containing the responses from the blacklistCheck function call.
     */
   public List<List<Map<String,String>>> blacklistCheck(Map<String, String> wiData,
            Map<String, String> blacklistCheckData)
    {
      // The result has the nested shape. A validation failure arrives as the first inner list.
      logger = APILogger.getLoggerInstance("blacklistCheck");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
       this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        this.responseData2.add(responseData);
        return this.responseData2;
    }
    
    // The blacklist fields are validated only after the work item passes, and at most one failure
    // description is added per call.
    this.validationResponse = Validation.blacklistCheckData(blacklistCheckData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {       
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        this.responseData2.add(responseData);
        return this.responseData2;
    }

    this.requestXML = Requests.blacklistCheck(wiData,blacklistCheckData); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.blacklistCheck;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    // The parsed nested result is returned as produced, without adding any entries.
    List<List<Map<String, String>>> responseData2 = rspProc.blacklistCheck(responseXML);
    logger.info("responseData: "+responseData2);

    return responseData2;
    }

    
   /**
    * This method generates a CIF ID.
    * @param wiData A Map containing work item data passed to the API.
    * @param generateCIFData A Map containing the customer data for the new CIF.
    * @return A list of Map of strings containing responses from the generateCIF 
    * function call.
     */
   public List<Map<String,String>> generateCIF(Map<String, String> wiData,
            Map<String, String> generateCIFData)
    {
      // Two validation steps guard the request: the work item first, then the CIF fields. The
      // first failure returns immediately.
      logger = APILogger.getLoggerInstance("generateCIF");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 
    
    // The customer fields are checked only once the work item is valid, so at most one description
    // is added per call.
    this.validationResponse = Validation.generateCIFData(generateCIFData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {       
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        return this.responseData;
    } 

    this.requestXML = Requests.generateCIF(wiData, generateCIFData); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.generateCIF;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    // The success result comes from the processor's list, not from the instance failure list.
    List<Map<String, String>> responseData = rspProc.generateCIF(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
   

   /**
    * This method is used to verify a customer's CIF.
    * @param wiData A Map containing work item data passed to the API.
    * @param CIFID A String containing the customer's CIF ID.
    * @return A list of Map of strings containing responses from the verifyCIF 
    * function call.
     */
   public List<Map<String,String>> verifyCIF(Map<String, String> wiData,
            String CIFID)
    {
      // The CIF ID is only checked for emptiness. No length rule applies here, unlike the
      // account-number lookups.
      logger = APILogger.getLoggerInstance("verifyCIF");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    }
    
    // An empty CIF ID stops the call before a request is built. A null CIF ID throws at this call
    // instead.
    if(CIFID.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "CIF is Empty");
        logger.info("Validation Error: CIF is Empty");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.verifyCIF(wiData, CIFID); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")) {this.responseXML = TestResponse.verifyCIF;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    // The parsed verification result is returned as produced.
    List<Map<String, String>> responseData = rspProc.verifyCIF(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }


   /**
    * This method generates a CORP CIF ID.
    * @param wiData A Map containing work item data passed to the API.
    * @param generateCORPCIFData A Map containing the company data for the new CIF.
    * @return A list of Map of strings containing responses from the generateCORPCIF 
    * function call.
     */
   public List<Map<String,String>> generateCORPCIF(Map<String, String> wiData,
            Map<String, String> generateCORPCIFData)
    {
      // The work item is checked first, then the company fields. Each failure returns a flat list
      // headed by the failure map.
      logger = APILogger.getLoggerInstance("generateCORPCIF");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    }
    
    // The company fields are validated second, so a work item error is reported in preference to a
    // field error.
    this.validationResponse = Validation.generateCORPCIFData(generateCORPCIFData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {   
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        return this.responseData;
    }    
    
    this.requestXML = Requests.generateCORPCIF(wiData, generateCORPCIFData); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.generateCORPCIF;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.generateCORPCIF(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
   

   /**
    * This method is used to verify a customer's CORP CIF.
    * @param wiData A Map containing work item data passed to the API.
    * @param CIFID A String containing the customer's CIF.
    * @return A list of Map of strings containing responses from the verifyCORPCIF
    * function call.
     */
   public List<Map<String,String>> verifyCORPCIF(Map<String, String> wiData,
            String CIFID)
    {
      // The CIF ID needs only to be non-empty. A single character is enough to send the request.
      logger = APILogger.getLoggerInstance("verifyCORPCIF");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {     
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    }   
    
    // An empty value returns a failure without contacting the remote system.
    if(CIFID.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "CIF is Empty");
        logger.info("Validation Error: CIF is Empty");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.verifyCORPCIF(wiData, CIFID);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")) {this.responseXML = TestResponse.verifyCORPCIF;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.verifyCORPCIF(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }


   /**
    * This method is used to map a CIF to CORE.
    * @param wiData A Map containing work item data passed to the API.
    * @param CIFID  A String containing the customer's CIF
    * @return A list of Map of strings containing responses from the mapCIFToCORE
    * function call.
     */
   public List<Map<String,String>> mapCIFToCORE(Map<String, String> wiData,
            String CIFID)
    {
      // The guard is the same as in the verify methods: a valid work item and a non-empty CIF ID.
      logger = APILogger.getLoggerInstance("mapCIFToCORE");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 

    // Emptiness is the only check on the CIF ID before mapping.
    if(CIFID.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "CIF is Empty");
        logger.info("Validation Error: CIF is Empty");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.mapCIFToCORE(wiData, CIFID); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")) {this.responseXML = TestResponse.mapCIFToCORE;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.mapCIFToCORE(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }


   /**
    * This method is used to associate a current account with a corporate CIF.
    * @param wiData A Map containing work item data passed to the API.
    * @param associationCurrToCorpCIF A Map containing the account data.
    * @return A list of Map of strings containing responses from the
    * associationCurrToCorpCIF function call.
    */
   public List<Map<String,String>> associationCurrToCorpCIF(Map<String, String> wiData,
            Map<String, String> associationCurrToCorpCIF)
    {
      // The work item is checked before the association fields. The first failure returns
      // immediately with no request sent.
      logger = APILogger.getLoggerInstance("associationCurrToCorpCIF");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {   
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    }  

    // The association fields are validated only after the work item passes.
    this.validationResponse = Validation.associationCurrToCorpCIF(associationCurrToCorpCIF);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {        
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0, this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        return this.responseData;
    } 

    this.requestXML = Requests.associationCurrToCorpCIF(wiData, associationCurrToCorpCIF); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.associationCurrToCorpCIF;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.associationCurrToCorpCIF(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }


   /**
    * This method is used to associate a current account with a CIF.
    * @param wiData A Map containing work item data passed to the API.
    * @param associationCurrToCIF A Map containing the account data.
    * @return A list of Map of strings containing the processed responses.
     */
    public List<Map<String,String>> associationCurrToCIF(Map<String, String> wiData,
            Map<String, String> associationCurrToCIF)
    {
      // The guard order is the same as for the corporate association: the work item first, then
      // the account fields.
      logger = APILogger.getLoggerInstance("associationCurrToCIF");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    }
    
	// This runs only when the work item passed, so at most one failure description is added per
	// call.
	this.validationResponse = Validation.associationCurrToCIF(associationCurrToCIF);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {       
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0, this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        return this.responseData;
    }
	
    this.requestXML = Requests.associationCurrToCIF(wiData, associationCurrToCIF);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.associationCurrToCIF;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.associationCurrToCorpCIF(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }

 
   /**
    * This method is used to generate a savings account
    * @param wiData A Map containing work item data passed to the API.
    * @param generateSBAAccountData A Map containing the account data.
    * @return A list of Map of strings containing responses from the 
    * generateSBAAccount function call.
     */
   public List<Map<String,String>> generateSBAAccount(Map<String, String> wiData,
            Map<String, String> generateSBAAccountData)
    {  
      // The work item is checked before the account fields. The request is built only when both
      // pass.
      logger = APILogger.getLoggerInstance("generateSBAAccount");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
      
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 
    
    // An error in the account fields returns the flat failure list and skips the call.
    this.validationResponse = Validation.generateSBAAccount(generateSBAAccountData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {     
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        return this.responseData;
    } 

    this.requestXML = Requests.generateSBAAccount(wiData,generateSBAAccountData); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.generateSBAAccount;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.generateSBAAccount(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
       
    
   /**
    * This method is used to freeze a given account.
    * @param wiData A Map containing work item data passed to the API.
    * @param accountID A String containing the account ID.
    * @return A list of Map of strings containing responses from the freezeAccount
    * function call.
     */
   public List<Map<String,String>> freezeAccount(Map<String, String> wiData,
            String accountID)
    {
      // Only emptiness is checked on accountID, so an ID of any length reaches the freeze request.
      logger = APILogger.getLoggerInstance("freezeAccountData");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 
    
    // An empty accountID stops the call before a request is built. A null accountID throws here
    // instead.
    if(accountID.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "accountID is Empty");
        logger.info("Validation Error: accountID is Empty");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.freezeAccount(wiData, accountID); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.freezeAccount;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.freezeAccount(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
    

   /**
    * This method is used to generate an overdraft account
    * @param wiData A Map containing work item data passed to the API.
    * @param generateODAAccountData A Map containing the account data.
    * @return A list of Map of Strings containing responses for the generateODAAccount function call.
     */
   public List<Map<String,String>> generateODAAccount(Map<String, String> wiData,
            Map<String, String> generateODAAccountData)
    {
      // Two validation steps run before the request: the work item, then the overdraft account
      // fields.
      logger = APILogger.getLoggerInstance("generateODAAccount");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    }   
    
    // The overdraft fields are validated second, so a work item error takes precedence.
    this.validationResponse = Validation.generateODAAccount(generateODAAccountData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {   
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        return this.responseData;
    } 

    this.requestXML = Requests.generateODAAccount(wiData,generateODAAccountData); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.generateODAAccount;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.generateODAAccount(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
   

   /**
    * This method is used to generate a CAA account
    * @param wiData A Map containing work item data passed to the API.
    * @param generateCAAAccountData A Map containing the account data.
    * @return A list of Map of Strings containing responses for the generateCAAAccount function call.
     */
   public List<Map<String,String>> generateCAAAccount(Map<String, String> wiData, Map<String, String> generateCAAAccountData)
    {
      logger = APILogger.getLoggerInstance("generateODAAccount");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {      
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    }      
    
    // The CAA account fields are validated only after the work item passes.
    this.validationResponse = Validation.generateCAAAccount(generateCAAAccountData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {       
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        return this.responseData;
    } 

    this.requestXML = Requests.generateCAAAccount(wiData,generateCAAAccountData); 
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.generateCAAAccount;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    // The response is parsed by the CAA-specific account-generation processor method.
    List<Map<String, String>> responseData = rspProc.generateCAAAccount(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }

   
   /**
    * This method is used to fetch freeze code from a given account.
    * @param wiData A Map containing work item data passed to the API.
    * @param AcctNo A String containing the account number.
    * @return A list of Map of strings containing responses from the FetchFreezeCode
    * function call.
     */
   public List<Map<String,String>> FetchFreezeCode(Map<String, String> wiData,
            String AcctNo)
    {
      // The account number is only checked for emptiness here. There is no 10-character minimum as
      // in the detail lookups.
      logger = APILogger.getLoggerInstance("FetchFreezeCode");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {     
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 
    
    // An empty account number returns a failure without building a request.
    if(AcctNo.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "Account Number is Empty");
        logger.info("Validation Error: Account Number is Empty");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.FetchFreezeCode(wiData, AcctNo);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.FetchFreezeCode;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.FetchFreezeCode(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }

   
   /**
    * This method is used to unfreeze a given account.
    * @param wiData A Map containing work item data passed to the API.
    * @param accountID A String containing the account ID.
    * @return A list of Map of strings containing responses from the unfreezeAccount
    * function call.
     */
   public List<Map<String,String>> UnfreezeAccount(Map<String, String> wiData,
            String accountID)
    {
      // Only emptiness is checked on accountID before the unfreeze request is sent.
      logger = APILogger.getLoggerInstance("UnfreezeAccount");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {     
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 

    // An empty value stops the call here. Any non-empty value goes on to the request.
    if(accountID.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "accountID is Empty");
        logger.info("Validation Error: accountID is Empty");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.unfreezeAccount(wiData, accountID);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")) {this.responseXML = TestResponse.unfreezeAccount;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.unfreezeAccount(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
 

   /**
    * This method is used to fetch retail CIF details
    * @param wiData A Map containing work item data passed to the API.
    * @param cifID A String containing the customer's CIF.
    * @return A list of Map of strings containing the retail customer details.
     */
   public List<Map<String,String>> fetchRetailCustomerDetails(Map<String, String> wiData,
            String cifID)
    {
      // The CIF ID needs only to be non-empty for the retail lookup.
      logger = APILogger.getLoggerInstance("fetchRetailCustomerDetails");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 
    
    // An empty CIF ID returns a failure before any request is built.
    if(cifID.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "cifID is Empty");
        logger.info("Validation Error: cifID is Empty");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.fetchRetailCustomerDetails(wiData, cifID);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.fetchRetailCustomerDetails;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<Map<String, String>> responseData = rspProc.fetchRetailCustomerDetails(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
    

   /**
    * This method is used to fetch corporate customer details
    * @param wiData A Map containing work item data passed to the API.
    * @param cifID A String containing the customer's CIF.
    * @return A list of Map of strings containing the corporate customer details.
     */
   public List<Map<String,String>> fetchCorporateCustomerDetails(Map<String, String> wiData,
            String cifID)
    {
      // The guard matches the retail lookup: a valid work item and a non-empty CIF ID.
      logger = APILogger.getLoggerInstance("fetchCorporateCustomerDetails");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 
    
    // Emptiness is the only check on the CIF ID before the corporate lookup.
    if(cifID.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "cifID is Empty");
        logger.info("Validation Error: cifID is Empty");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.fetchCorporateCustomerDetails(wiData, cifID);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.fetchCorporateCustomerDetails;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);

    List<Map<String, String>> responseData = rspProc.fetchCorporateCustomerDetails(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }

    
   /**
    * This method is used to fetch a customer's BVN
    * @param wiData A Map containing work item data passed to the API.
    * @param acctNo A String containing the account number.
    * @return A list of List of Map of strings containing the BVN responses.
     */
   public List<List<Map<String,String>>> fetchBVN(Map<String, String> wiData,
            String acctNo)
    {
      // The result has the nested shape. Failures are wrapped as the first inner list of the outer
      // list.
      logger = APILogger.getLoggerInstance("fetchBVN");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        this.responseData2.add(responseData);
        return this.responseData2;
    } 
    
    // Only emptiness is checked, so an account number shorter than 10 characters still reaches the
    // request.
    if(acctNo.isEmpty())
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "Account Number is Empty");
        logger.info("Validation Error: Account Number is Empty");
        // The flat failure list is built first and then wrapped, matching the nested return type.
        responseData.add(0,this.responseMessage);
        this.responseData2.add(responseData);
        return this.responseData2;
    }

    this.requestXML = Requests.fetchBVN(wiData, acctNo);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.fetchBVN;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    // The parsed nested result is returned as produced.
    List<List<Map<String, String>>> responseData2 = rspProc.fetchBVN(responseXML);
    logger.info("responseData: "+responseData2);
    
    return responseData2;
    }
     
   
   /**
    * This method is used to fetch account details of a customer.
    * @param wiData A Map containing work item data passed to the API.
    * @param AcctNum A String containing the account number.
    * @return A list of Map of strings containing the account details.
     */
   public List<Map<String,String>> getAccountDetails(Map<String, String> wiData,
            String AcctNum)
    {
      // This account lookup enforces the same 10-character minimum as the fetch*AccountDetails
      // methods.
      logger = APILogger.getLoggerInstance("getAccountDetails");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {     
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    } 

    // This is the negation of the test used by the fetch*AccountDetails methods. An empty value or
    // one shorter than 10 characters is rejected, so 10 or more characters pass.
    if(AcctNum.isEmpty()||AcctNum.length()<10)
    {
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", "Account Number is Empty or less than 10");
        logger.info("Validation Error: Account Number is Empty or less than 10");
        this.responseData.add(0,this.responseMessage);
        return this.responseData;
    }

    this.requestXML = Requests.getAccountDetails(wiData, AcctNum);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.getAccountDetails;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    // The success path returns the processor's list, not the instance failure list.
    List<Map<String, String>> responseData = rspProc.getAccountDetails(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }

   
   /**
    * This method retrieves a customer's transaction details.
    * @param wiData A Map containing work item data passed to the API.
    * @param transactionData A Map containing the transaction query data.
    * @return A list of Map of strings containing the transaction details.
     */
   public List<Map<String,String>> fetchTransactionDetails(Map<String, String> wiData,
            Map<String, String> transactionData)
    {
      // The work item is checked before the transaction query fields. The first failure returns
      // immediately.
      logger = APILogger.getLoggerInstance("fetchTransactionDetails");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        return this.responseData;
    }
    
    // The query fields are validated only after the work item passes.
    this.validationResponse = Validation.fetchTransactionDetails(transactionData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {   
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        return this.responseData;
    } 

    this.requestXML = Requests.fetchTransactionDetails(wiData, transactionData);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.fetchTransactionDetails;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);

    List<Map<String, String>> responseData = rspProc.fetchTransactionDetails(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
 

    
   /**
    * This method searches the transactions of a particular account in Finacle.
    * @param wiData A Map containing work item data passed to the API.
    * @param transactionData A Map containing the transaction query data.
    * @return A list of List of Map of strings containing the transactions.
     */
   public List<List<Map<String,String>>> searchTransactionFinacle(Map<String, String> wiData,
            Map<String, String> transactionData)
    {
      // The result has the nested shape. Validation failures arrive as an inner list holding the
      // failure map.
      logger = APILogger.getLoggerInstance("searchTransactionFinacle");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {      
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        this.responseData2.add(responseData);
        return this.responseData2;
    }
    
    // The search fields are validated second, so a work item error is the one reported when both
    // are bad.
    this.validationResponse = Validation.searchTransactionFinacle(transactionData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        this.responseData2.add(responseData);
        return this.responseData2;
    } 

    this.requestXML = Requests.searchTransactionFinacle(wiData, transactionData);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.searchTransactionFinacle;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    List<List<Map<String, String>>> responseData2 = rspProc.searchTransactionFinacle(responseXML);
    logger.info("responseData: "+responseData2);

    return responseData2;
    }

    
   /**
    * This method retrieves BAP transaction details
    * @param wiData A Map containing work item data passed to the API.
    * @param transactionData A Map containing the transaction query data.
    * @return A list of Map of strings containing the transaction details.
     */
   public List<Map<String,String>> fetchTrasactionDetailsBAP(Map<String, String> wiData,
            Map<String, String> transactionData)
    {
      // The return type is a flat list, and failures return the flat list headed by the failure
      // map.
      logger = APILogger.getLoggerInstance("fetchTrasactionDetailsBAP");
      ResponseProcessor rspProc = new ResponseProcessor();
      
      this.validationStatus = true;
      this.validationResponse = Validation.wiData(wiData); 
       
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {      
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        responseData2.add(responseData);
        return this.responseData;
    }
    
    // The BAP query fields are validated only after the work item passes.
    this.validationResponse = Validation.fetchTrasactionDetailsBAP(transactionData);
    
    if (this.validationResponse[0].equalsIgnoreCase("Error"))
    {    
        this.responseMessage.put("Status", "Failure");
        this.responseMessage.put("Description", validationResponse[1]);
        this.responseData.add(0,this.responseMessage);
        logger.info("Validation Error "+this.validationResponse[1]);
        logger.info("responseData: "+responseData);
        responseData2.add(responseData);
        return this.responseData;
    } 

    this.requestXML = Requests.fetchTrasactionDetailsBAP(wiData, transactionData);
    logger.info("requestXml: "+requestXML); 
    this.responseXML = CallHandler.executeIntegrationCall(requestXML);    
    
    if (mode.equalsIgnoreCase("Test")){this.responseXML = TestResponse.fetchTrasactionDetailsBAP;}
    logger.info("Mode: "+mode+" responseXml: "+responseXML);
    
    // The success path returns the processor's flat list.
    List<Map<String, String>> responseData = rspProc.fetchTrasactionDetailsBAP(responseXML);
    logger.info("responseData: "+responseData);
    
    return responseData;
    }
}
