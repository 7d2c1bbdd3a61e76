/*
 * Turns XML replies from a core banking host into string maps for callers: a status map holding
 * Status and Description, and a data map holding the fields each call type yields. Each public
 * method handles one call type. Most parse MainCode with XMLParser and go on only when it is 0.
 * The Status of the HostTransaction records from getXMLData then chooses between reading data tags
 * and reading Error records, and exceptions thrown during that work become a Failure or Exception
 * status. Every method writes into the same instance-field maps and lists, inserting the status
 * map, and usually the data map, at the front of responsebag.
 */
package com.pritelor.femijose;

import com.newgen.formApplet.XMLParser;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.json.JSONObject;

/**
 * Relies on getXMLData and getTagValue inherited from ParseXML. Every record set read below is a
 * Set of string maps from getXMLData, and the loops over it simply overwrite locals, so when
 * several records qualify the one visited last decides the value kept.
 */
public class ResponseProcessor extends ParseXML {

        /**
         * Static, so all instances share one logger. Each method reassigns it on entry with
         * APILogger.getLoggerInstance and its own name, and every later log line goes to whichever
         * logger was set last.
         */
        public static Logger logger;
    /**
     * Last parsed MainCode, shared by the methods that assign it. fetchAccountDetailsCAA,
     * fetchBVN, searchTransactionFinacle and fetchTrasactionDetailsBAP declare a local mainCode
     * instead, so they leave this field alone; -99 only marks that nothing has been parsed into it
     * yet.
     */
    int mainCode = -99;
    /**
     * Status map returned first: key Status takes Success, Failure, Exception, Error or Fail
     * depending on method and branch, and key Description holds the matching text. Callers must
     * compare the exact word each method uses.
     */
    Map<String, String> responseMessage = new HashMap<String, String>();
    /**
     * Data map returned second, keyed by output names chosen per method, such as CIFID, ACCOUNTNO
     * or FREEZE_CODE. No method here removes a key; keys are only added or overwritten.
     */
    Map<String, String> responseData = new HashMap<String, String>();
    /**
     * List returned by the methods typed List<Map>: each call inserts responseMessage at position
     * 0 and, in most methods, responseData at position 1, shifting anything already present to
     * later positions.
     */
    List<Map<String, String>> responsebag = new LinkedList<Map<String, String>>();
    /**
     * List returned by the check and search methods: responsebag is appended to it, followed by
     * that method's list of matched records, which is null when nothing matched or the reply was
     * not a success.
     */
    List<List<Map<String, String>>> responsebag2 = new LinkedList<List<Map<String, String>>>();
    
   
	

      /**
       * Reads an account inquiry reply whose custom data sits under ODAcctInq_CustomData. MainCode
       * and the HostTransaction Status choose the path: on SUCCESS the customer ID, the
       * custom-data flags and the top-level account fields go into responseData, and otherwise
       * Error records fill the status map. A ~ and # separated summary is built alongside for the
       * log only.
       */
      public List<Map<String,String>> fetchAccountDetailsODA(String responseXml)     
    {
           logger= APILogger.getLoggerInstance("fetchAccountDetailsODA");          
        logger.info("in response-fetchAccountDetailsODA :;;;;;;;;;;;;;");
        // Reset on each call so the field does not keep a code from an earlier reply; if MainCode
        // cannot be parsed it stays -99.
        mainCode = -99;
        // Stays "" when responseXml is null or MainCode is not 0, which sends control to the Error
        // branch below instead of the account-data branch.
        String status = "";
        String CustId = "";
        // Collects the summary that finally writes to the log; it is not part of the returned
        // maps.
        StringBuilder builder = new StringBuilder();
        try 
        {           
             XMLParser b_Parser = new XMLParser();   
                    // A null reply skips parsing; status then stays "" and the method falls
                    // through to the Error branch with nothing loaded into b_Parser.
                    if(responseXml!=null)
                    {
                    b_Parser.setInputXML(responseXml);
			// Integer.parseInt throws NumberFormatException for a missing or non-numeric MainCode;
			// the catch then reports Status Exception with the exception text, and mainCode keeps
			// -99.
			mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
                        logger.info("in response-mainCode for blacklist:"+mainCode);
                        logger.info("in response-responseXml :;;;;;;;;;;;;;"+responseXml);
                        if(mainCode == 0)
                        {
                            Set<Map<String, String>> dataSet = getXMLData(responseXml, "HostTransaction");   
                            logger.info("in response-dataSet :;;;;;;;;;;;;;"+dataSet);
                            // No empty-map filter here: every HostTransaction record overwrites
                            // status, so the last record visited decides. A record without Status
                            // leaves status null, and the SUCCESS test below then throws into the
                            // catch.
                            for(Map<String, String> dataMap : dataSet)
                            {                    
                                status = dataMap.get("Status");
                                logger.info("in response-status :;;;;;;;;;;;;;"+status);
                            }                             
                        }
                                  
                    else
                    {
                        // Non-zero MainCode: the host's Exception text becomes Description.
                        // Control still reaches the SUCCESS test with status "", so if the reply
                        // also carries Error records that branch overwrites Status with Failure
                        // and Description with the error text.
                        logger.info("in response- mainCode for blacklist"+mainCode);
                        logger.info("in response- Exception"+b_Parser.getValueOf("Exception"));
                        builder.append("EXCEPTION#"+b_Parser.getValueOf("Exception"));
                         responseMessage.put("Status", "Exception");
                         responseMessage.put("Description", b_Parser.getValueOf("Exception"));
                    }
                    
                    }
                    	
            // Success is recorded before any data is read, so it stands even when no CustId or
            // custom-data record is found; only an exception in the reading steps replaces it,
            // through the catch.
            if(status.equalsIgnoreCase("SUCCESS"))        
            {
                                 
                     responseMessage.put("Status", "Success");
                    responseMessage.put("Description", "Details Fetched Successfully");  
                    // strip related-party records so their CustId tags are not picked up
                    while(responseXml.contains("<RelPartyRec>")&&responseXml.contains("</RelPartyRec>"))
                    {
                       // Cuts from the first <RelPartyRec> through the end of the first
                       // </RelPartyRec>; 14 is the length of "</RelPartyRec>". For
                       // "<A><RelPartyRec><CustId>9</CustId></RelPartyRec><CustId>5</CustId></A>"
                       // one pass leaves "<A><CustId>5</CustId></A>". The loop repeats while both
                       // tags still occur.
                       responseXml =responseXml.substring(0,responseXml.indexOf("<RelPartyRec>"))+responseXml.substring(responseXml.indexOf("</RelPartyRec>")+14); 
                       
                    }
                     logger.info("in response- responseXml"+responseXml);
                      // Reads from the stripped copy, so only CustId tags outside related-party
                      // blocks are candidates.
                      Set<Map<String, String>> dataSet_CustID = getXMLData(responseXml, "CustId"); 
                      logger.info("in response-dataSet_CustID"+dataSet_CustID);
                      logger.info("in response- mainCode for blacklist"+mainCode);
                            for(Map<String, String> dataMap_CustID : dataSet_CustID)
                            {                                
                                // Takes the first record visited that is non-empty and has a
                                // CustId, then breaks; records without CustId are skipped rather
                                // than ending the search. The value is stored under CustID,
                                // capital ID, unlike the CustId key written by the SBA and CAA
                                // readers.
                                if(dataMap_CustID.isEmpty()||dataMap_CustID.get("CustId") == null)
                                    continue;       
                                
                                CustId = dataMap_CustID.get("CustId");
                                // Starts the log summary with status and ID: status SUCCESS and
                                // CustId C1 give SUCCESS~C1.
                                builder.append(status+"~"+CustId);
                                responseData.put("CustID", CustId);
                                break;                                                                 
                            } 
                             // Each non-empty custom-data record overwrites the same ten keys, so
                             // with several records the values of the one visited last remain. A
                             // tag absent from the record is stored as null, which HashMap
                             // accepts.
                             Set<Map<String, String>> dataSet = getXMLData(responseXml, "ODAcctInq_CustomData");     
                             logger.info("in response- mainCode for ODAcctInq_CustomData"+dataSet);
                               for(Map<String, String> dataMap : dataSet)  
                                {
                                    if(dataMap.isEmpty())
                                        continue;    
                                    
                                                              responseData.put("ACCOUNTSTATUS",dataMap.get("ACCOUNTSTATUS"));
                                                              responseData.put("CLOSUREFLAG",dataMap.get("CLOSUREFLAG"));
                                                              responseData.put("FREECODE1",dataMap.get("FREECODE1"));
                                                              responseData.put("FREEECODE6",dataMap.get("FREEECODE6"));
                                                              responseData.put("FREEECODE7",dataMap.get("FREEECODE7"));
                                                              responseData.put("FREEECODE8",dataMap.get("FREEECODE8"));
                                                              responseData.put("FREEECODE9",dataMap.get("FREEECODE9"));
                                                              responseData.put("FREEECODE10",dataMap.get("FREEECODE10"));
                                                              responseData.put("SCHEMEDESC",dataMap.get("SCHEMEDESC"));
                                                              responseData.put("SOLDESC",dataMap.get("SOLDESC"));
                                                             
                                                              // Appends
                                                              // ~status~closure~code1#code6#...#code10~scheme~sol
                                                              // to the summary; string concatenation prints a
                                                              // missing tag as null. With ACCOUNTSTATUS A,
                                                              // CLOSUREFLAG N, FREECODE1 F1 and nothing else, the
                                                              // segment starts ~A~N~F1#null.
                                                              builder.append("~" + dataMap.get("ACCOUNTSTATUS") + "~" + dataMap.get("CLOSUREFLAG") + "~" + dataMap.get("FREECODE1") + "#" + dataMap.get("FREEECODE6") + "#" + dataMap.get("FREEECODE7") + "#" + dataMap.get("FREEECODE8") + "#" + dataMap.get("FREEECODE9") + "#" + dataMap.get("FREEECODE10") + "~" + dataMap.get("SCHEMEDESC") + "~" + dataMap.get("SOLDESC"));
                                                              
                                            
                                }
                            // These fields are read through b_Parser, which was given the reply
                            // before stripping, so related-party blocks are still in the text it
                            // searches. Which occurrence getValueOf returns for a repeated tag is
                            // decided by XMLParser.
                            builder.append("~" + b_Parser.getValueOf("AcctName") + "~" + b_Parser.getValueOf("AcctCurr") + "~" + b_Parser.getValueOf("EmailAddr") + "~" +b_Parser.getValueOf("TelephoneNum") + "~"+b_Parser.getValueOf("SchmCode")+ "~" + b_Parser.getValueOf("FreezeStatusCode")+ "~" +b_Parser.getValueOf("SOL"));
                              responseData.put("ACCOUNTNAME", b_Parser.getValueOf("AcctName"));
                              responseData.put("ACCOUNTCURRENCY", b_Parser.getValueOf("AcctCurr"));
                              responseData.put("EMAILADDRESS", b_Parser.getValueOf("EmailAddr"));
                              responseData.put("TELEPHONENUM", b_Parser.getValueOf("TelephoneNum"));
                              responseData.put("SCHMCODE",b_Parser.getValueOf("SchmCode"));
                              responseData.put("FREEZESTATUSCODE",b_Parser.getValueOf("FreezeStatusCode"));
                              responseData.put("SOL",b_Parser.getValueOf("SOL"));
                            
                          }
                         else
                         {
             // Error path, reached for any status other than SUCCESS ignoring case, "" included.
             // Each non-empty Error record overwrites the status map, so the last one visited
             // supplies Description as code : text, while the summary keeps every error.
             Set<Map<String, String>> dataSetStatusVerrError = getXMLData(responseXml, "Error");
                    logger.info("in response- mainCode for dataSetStatusVerrError"+dataSetStatusVerrError);
                   for(Map<String, String> dataMapStatusVerrError : dataSetStatusVerrError)
                            {
                                  if(dataMapStatusVerrError.isEmpty())
                                        continue;              
                        String ErrorCode = dataMapStatusVerrError.get("ErrorCode");
                        String ErrorDesc = dataMapStatusVerrError.get("ErrorDesc");                       
                        
                           responseMessage.put("Status", "Failure");
                        responseMessage.put("Description", ErrorCode+ " : " + ErrorDesc);  
                        builder.append("FAILURE#"+ErrorCode+" : "+ErrorDesc);
                    } 
                            
                            }
                
                } 
        catch (Exception e) 
        {
                // Any exception from parsing or reading lands here; the status map gets Exception
                // and the exception message, which Java allows to be null for some exception
                // types.
                logger.info("in response- Exception"+e.getMessage());
                 responseMessage.put("Status", "Exception");
                 responseMessage.put("Description", e.getMessage());
            builder.append("FAILURE#" +e.getMessage());                 
        } 
        finally
        {
            // Runs on both normal and exceptional paths. add with an index inserts rather than
            // replaces, so the two shared maps go to the front of responsebag ahead of whatever it
            // already holds.
            responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
            logger.info("in response- builder.toString()"+builder.toString()); 
        }
        
        // Returns the responsebag field itself, so the caller holds the same list and maps that
        // later calls on this instance write to.
        return responsebag;
    }
    
   /**
    * Same inquiry flow for replies whose custom data is under SBAcctInq_CustomData, without
    * related-party stripping or a log summary. Success is set inside the CustId loop, so it
    * appears only when a non-empty CustId record exists.
    */
   public List<Map<String,String>> fetchAccountDetailsSBA(String responseXml)     
    {
           logger= APILogger.getLoggerInstance("fetchSBAAccountDetails");          
        logger.info("in response-fetchAccountDetailsSBA :;;;;;;;;;;;;;");
        String status = "";
        String CustId = "";
        try 
        {           
             XMLParser b_Parser = new XMLParser();   
                    if(responseXml!=null)
                    {
                    b_Parser.setInputXML(responseXml);
			// Writes the shared mainCode field without resetting it first; if parseInt throws, the
			// field keeps whatever an earlier call left there.
			mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
                        logger.info("in response-mainCode for blacklist:"+mainCode);
                        logger.info("in response-responseXml :;;;;;;;;;;;;;"+responseXml);
                        if(mainCode == 0)
                        {
                            Set<Map<String, String>> dataSet = getXMLData(responseXml, "HostTransaction");   
                            logger.info("in response-dataSet :;;;;;;;;;;;;;"+dataSet);
                            for(Map<String, String> dataMap : dataSet)
                            {                    
                                // As in the ODA reader, the last HostTransaction record visited
                                // sets status, and a missing Status there makes the SUCCESS test
                                // throw into the catch.
                                status = dataMap.get("Status");
                                logger.info("in response-status :;;;;;;;;;;;;;"+status);
                            }                             
                        }
                                  
                    else
                    {
                        logger.info("in response- mainCode for blacklist"+mainCode);
                        logger.info("in response- Exception"+b_Parser.getValueOf("Exception"));
                         // Status Exception with the host's Exception text; status stays "", so
                         // Error records read in the branch below can still overwrite it.
                         responseMessage.put("Status", "Exception");
                         responseMessage.put("Description", b_Parser.getValueOf("Exception"));
                    }
                    
                    }
            if(status.equalsIgnoreCase("SUCCESS"))        
            {
                    
                      Set<Map<String, String>> dataSet_CustID = getXMLData(responseXml, "CustId"); 
                      logger.info("in response-dataSet_CustID"+dataSet_CustID);
                            for(Map<String, String> dataMap_CustID : dataSet_CustID)
                            {
                                // Stops at the first non-empty record even if its CustId is null,
                                // and sets Success only there; with no non-empty CustId record
                                // this branch leaves the status map untouched.
                                if(dataMap_CustID.isEmpty())
                                    continue;
                                CustId = dataMap_CustID.get("CustId");
                                 responseMessage.put("Status", "Success");
                                responseMessage.put("Description", "Details Fetched Successfully"); 
                                // Key CustId, matching fetchAccountDetailsCAA rather than the
                                // CustID key of fetchAccountDetailsODA.
                                responseData.put("CustId", CustId);
                                 break;
                            } 
                             Set<Map<String, String>> dataSet = getXMLData(responseXml, "SBAcctInq_CustomData");     
                             logger.info("in response- mainCode for SBAcctInq_CustomData"+dataSet);
                               for(Map<String, String> dataMap : dataSet)  
                                {
                                    if(dataMap.isEmpty())
                                        continue;    
                                    
                                                              // The account status comes from the ACCTSTATUS tag
                                                              // here but is stored under ACCOUNTSTATUS, the same
                                                              // output key the other two inquiry readers use.
                                                              responseData.put("ACCOUNTSTATUS",dataMap.get("ACCTSTATUS"));
                                                              responseData.put("CLOSUREFLAG",dataMap.get("CLOSUREFLAG"));
                                                              responseData.put("FREECODE1",dataMap.get("FREECODE1"));
                                                              responseData.put("FREEECODE6",dataMap.get("FREEECODE6"));
                                                              responseData.put("FREEECODE7",dataMap.get("FREEECODE7"));
                                                              responseData.put("FREEECODE8",dataMap.get("FREEECODE8"));
                                                              responseData.put("FREEECODE9",dataMap.get("FREEECODE9"));
                                                              responseData.put("FREEECODE10",dataMap.get("FREEECODE10"));
                                                              responseData.put("SCHEMEDESC",dataMap.get("SCHEMEDESC"));
                                                              responseData.put("SOLDESC",dataMap.get("SOLDESC"));
                                                             
                                                              
                                            
                                }
                           
                              
                              // Top-level fields come from b_Parser over the full reply and are
                              // written even when no custom-data record was found.
                              responseData.put("ACCOUNTNAME", b_Parser.getValueOf("AcctName"));
                              responseData.put("ACCOUNTCURRENCY", b_Parser.getValueOf("AcctCurr"));
                              responseData.put("EMAILADDRESS", b_Parser.getValueOf("EmailAddr"));
                              responseData.put("TELEPHONENUM", b_Parser.getValueOf("TelephoneNum"));
                              responseData.put("SCHMCODE",b_Parser.getValueOf("SchmCode"));
                              responseData.put("FREEZESTATUSCODE",b_Parser.getValueOf("FreezeStatusCode"));
                              responseData.put("SOL",b_Parser.getValueOf("SOL"));
                            
                          }
                         else
                         {
                    
                   // Reached for any status other than SUCCESS; the last non-empty Error record
                   // visited fills Description as code : text, with null printed for a missing
                   // part.
                   Set<Map<String, String>> dataSetStatusVerrError = getXMLData(responseXml, "Error");
                    logger.info("in response- mainCode for dataSetStatusVerrError"+dataSetStatusVerrError);
                   for(Map<String, String> dataMapStatusVerrError : dataSetStatusVerrError)
                            {
                                  if(dataMapStatusVerrError.isEmpty())
                                        continue;              
                        String ErrorCode = dataMapStatusVerrError.get("ErrorCode");
                        String ErrorDesc = dataMapStatusVerrError.get("ErrorDesc");   
                        
                           responseMessage.put("Status", "Failure");
               responseMessage.put("Description", ErrorCode+ " : " + ErrorDesc);
                          
                    } 
                            
                            }
                
                } 
        catch (Exception e) 
        {
                logger.info("in response- Exception"+e.getMessage());
               // A thrown exception gives Status Failure here, where fetchAccountDetailsODA
               // reports Exception.
               responseMessage.put("Status", "Failure");
               responseMessage.put("Description", e.getMessage());
        } 
        finally
        {
                responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
            
           
        }
           
        return responsebag;
    }

 /**
  * Inquiry reader for replies with CAAcctInq_CustomData. It differs from the other two by taking
  * account name and currency from the custom-data record, keeping the last CustId record rather
  * than the first, and holding MainCode in a local variable.
  */
 public List<Map<String,String>> fetchAccountDetailsCAA(String responseXml)     
    {
           logger= APILogger.getLoggerInstance("fetchAccountDetailsCAA");          
        logger.info("in response-fetchAccountDetailsCAA :;;;;;;;;;;;;;");
        // Local variable that hides the mainCode field, so this method never changes the field.
        int mainCode = -99;
        String status = "";
        String CustId = "";
        StringBuilder builder = new StringBuilder();
        try 
        {           
             XMLParser b_Parser = new XMLParser();   
              if(responseXml!=null)
                    {
                    b_Parser.setInputXML(responseXml);
			mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
                        logger.info("in response-mainCode for blacklist:"+mainCode);
                        logger.info("in response-responseXml :;;;;;;;;;;;;;"+responseXml);
                        if(mainCode == 0)
                        {
                            Set<Map<String, String>> dataSet = getXMLData(responseXml, "HostTransaction");   
                            logger.info("in response-dataSet :;;;;;;;;;;;;;"+dataSet);
                            for(Map<String, String> dataMap : dataSet)
                            {                    
                                status = dataMap.get("Status");
                                logger.info("in response-status :;;;;;;;;;;;;;"+status);
                            }                             
                        }
                                  
                    else
                    {
                        logger.info("in response- mainCode for blacklist"+mainCode);
                        logger.info("in response- Exception"+b_Parser.getValueOf("Exception"));
                        // Non-zero MainCode adds EXCEPTION# and the host text to the summary and
                        // sets Status Exception; status stays "", so Error records below may still
                        // replace the status map.
                        builder.append("EXCEPTION#"+b_Parser.getValueOf("Exception"));
                         responseMessage.put("Status", "Exception");
                         responseMessage.put("Description", b_Parser.getValueOf("Exception"));
                    }
                    
                    }
            if(status.equalsIgnoreCase("SUCCESS"))        
            {
                    
                      Set<Map<String, String>> dataSet_CustID = getXMLData(responseXml, "CustId"); 
                      logger.info("in response-dataSet_CustID"+dataSet_CustID);
                            // No break: every non-empty record overwrites CustId, re-puts Success
                            // and appends to the summary, so the last record visited supplies the
                            // stored CustId while the log shows each one.
                            for(Map<String, String> dataMap_CustID : dataSet_CustID)
                            {
                                if(dataMap_CustID.isEmpty())
                                    continue;                           
                                
                                CustId = dataMap_CustID.get("CustId");
                                builder.append(status+"~"+CustId);
                                responseMessage.put("Status", "Success");
                               responseMessage.put("Description", "Details Fetched Successfully");  
                                responseData.put("CustId", CustId);
                              
                            } 
                             // Each non-empty record overwrites all twelve keys, so the record
                             // visited last supplies the stored values.
                             Set<Map<String, String>> dataSet = getXMLData(responseXml, "CAAcctInq_CustomData");     
                             logger.info("in response- mainCode for CAAcctInq_CustomData"+dataSet);
                               for(Map<String, String> dataMap : dataSet)  
                                {
                                    if(dataMap.isEmpty())
                                        continue;    
                                    
                                                              responseData.put("ACCOUNTSTATUS",dataMap.get("ACCOUNTSTATUS"));
                                                              responseData.put("CLOSUREFLAG",dataMap.get("CLOSUREFLAG"));
                                                              responseData.put("FREECODE1",dataMap.get("FREECODE1"));
                                                              responseData.put("FREEECODE6",dataMap.get("FREEECODE6"));
                                                              responseData.put("FREEECODE7",dataMap.get("FREEECODE7"));
                                                              responseData.put("FREEECODE8",dataMap.get("FREEECODE8"));
                                                              responseData.put("FREEECODE9",dataMap.get("FREEECODE9"));
                                                              responseData.put("FREEECODE10",dataMap.get("FREEECODE10"));
                                                              responseData.put("SCHEMEDESC",dataMap.get("SCHEMEDESC"));
                                                              responseData.put("SOLDESC",dataMap.get("SOLDESC"));
                                                              // Name and currency come from the record's
                                                              // ACCOUNTNAME and ACCOUNTCURRENCY tags here, whereas
                                                              // the ODA and SBA readers read AcctName and AcctCurr
                                                              // from the whole reply.
                                                              responseData.put("ACCOUNTNAME",dataMap.get("ACCOUNTNAME"));
                                                              responseData.put("ACCOUNTCURRENCY",dataMap.get("ACCOUNTCURRENCY"));
                                                              
                                                             
									        builder.append("~" + dataMap.get("ACCOUNTSTATUS") + "~" + dataMap.get("CLOSUREFLAG") + "~" + dataMap.get("FREECODE1") + "#" + dataMap.get("FREECODE6") + "#" + dataMap.get("FREECODE7") + "#" + dataMap.get("FREECODE8") + "#" + dataMap.get("FREECODE9") + "#" + dataMap.get("FREECODE10") + "~" + dataMap.get("SCHEMEDESC") + "~" + dataMap.get("SOLDESC") + "~" + b_Parser.getValueOf("ACCOUNTNAME") + "~" + b_Parser.getValueOf("ACCOUNTCURRENCY"));
                                                              
                                            
                                }
                           
                        // Contact, scheme, freeze and SOL fields come from the full reply and are
                        // stored even when no custom-data record matched.
                        builder.append("~" + b_Parser.getValueOf("EmailAddr") + "~" + b_Parser.getValueOf("TelephoneNum") + "~"+b_Parser.getValueOf("SchmCode")+ "~" + b_Parser.getValueOf("FreezeStatusCode")+ "~" +b_Parser.getValueOf("SOL"));   
                                                           
                              
                               responseData.put("EMAILADDRESS", b_Parser.getValueOf("EmailAddr"));
                              responseData.put("TELEPHONENUM", b_Parser.getValueOf("TelephoneNum"));
                              responseData.put("SCHMCODE",b_Parser.getValueOf("SchmCode"));
                              responseData.put("FREEZESTATUSCODE",b_Parser.getValueOf("FreezeStatusCode"));
                              responseData.put("SOL",b_Parser.getValueOf("SOL"));                      
                          }
                         else
                         {
                             
                 // Error path for any status other than SUCCESS; each non-empty record adds
                 // FAILURE#code : text to the summary and overwrites the status map, so the last
                 // record decides the reply.
                 Set<Map<String, String>> dataSetStatusVerrError = getXMLData(responseXml, "Error");
                    logger.info("in response- mainCode for dataSetStatusVerrError"+dataSetStatusVerrError);
                   for(Map<String, String> dataMapStatusVerrError : dataSetStatusVerrError)
                            {
                                  if(dataMapStatusVerrError.isEmpty())
                                        continue;              
                        String ErrorCode = dataMapStatusVerrError.get("ErrorCode");
                        String ErrorDesc = dataMapStatusVerrError.get("ErrorDesc"); 
                        builder.append("FAILURE#"+ErrorCode+" : "+ErrorDesc);
                          responseMessage.put("Status", "Failure");
               responseMessage.put("Description", ErrorCode+ " : " + ErrorDesc);
                          
                    } 
                            
                            }
                
                } 
        catch (Exception e) 
        {
                logger.info("in response- Exception"+e.getMessage());
                builder.append("FAILURE#" +e.getMessage()); 
                  // Exceptions give Failure, as in the SBA reader.
                  responseMessage.put("Status", "Failure");
               responseMessage.put("Description", e.getMessage());
            
        } 
        finally
        {
             // The summary is logged before the maps are inserted; the returned list carries only
             // the two maps.
             logger.info("in response- builder.toString()"+builder.toString()); 
              
              responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
        }
           
        return responsebag;
    }   
    //*********************************FETCH ACCOUNT DETAILS ENDS****************************************//
    
    
    //*********************************Dedupe Check****************************************//
    
    public List<List<Map<String, String>>> dedupeCheck(String responseXml_dedupe,String acctCat)
	{
            // Reads a dedupe search reply. acctCat chooses the record tag; an empty record set
            // gives DEDUPESTATUS Pass, a non-empty one gives Fail plus the matched records. The
            // result is responsebag2 holding responsebag and the record list.
            logger= APILogger.getLoggerInstance("dedupeCheck");
	logger.info("in Response Processor for Dedupe");
    	// Stays null unless the search returned at least one record, so the second entry of the
    	// result is null on Pass and on every failure path.
    	List<Map<String,String>> dedupeRecord=null;				

    	try{
    		
    		XMLParser parser_de=new XMLParser();
    		parser_de.setInputXML(responseXml_dedupe);
    		// Shared field; a non-numeric MainCode throws and the catch reports Failure with the
    		// exception text.
    		mainCode= Integer.parseInt(parser_de.getValueOf("MainCode"));
    		logger.info("mainCode for dedupe: " + mainCode);
    		if(mainCode==0)
    		{  
    			// Read with getValueOf over the whole reply rather than from HostTransaction
    			// records; only SUCCESS, ignoring case, goes on to the record check.
    			String status_dedupe=parser_de.getValueOf("Status");    	
	    		if(status_dedupe.equalsIgnoreCase("SUCCESS"))
	    		{
                           logger.info("DEDUPE CALL EXECUTED SUCCESSFULLY");  
                           Set<Map<String, String>> dataSetdedupe =null;
                           // acctCat must be Individual or Corporate, ignoring case: Individual
                           // reads SearchDedupData and Corporate reads CorpSearchDedupData. Any
                           // other value leaves dataSetdedupe null, so isEmpty below throws and
                           // the reply becomes Failure through the catch.
                           if(acctCat.equalsIgnoreCase("Individual"))   
                            dataSetdedupe= getXMLData(responseXml_dedupe, "SearchDedupData");
                           else if(acctCat.equalsIgnoreCase("Corporate"))
                              dataSetdedupe = getXMLData(responseXml_dedupe, "CorpSearchDedupData");
                              logger.info("DEDUPE CHECK : dataSetdedupe : "+ dataSetdedupe);

                            // A non-empty set means a match, so DEDUPESTATUS is Fail while the
                            // call's own status is Success; callers read the outcome from the data
                            // map, not the status map.
                            if(!dataSetdedupe.isEmpty())
                            {
                                responseMessage.put("Status", "Success");
                            responseMessage.put("Description", "Dedupe Checked Successfully"); 
                             responseData.put("DEDUPESTATUS", "Fail");
                              dedupeRecord=new LinkedList<Map<String, String>>();
                            
                             for(Map<String, String> dataMapdedupe : dataSetdedupe)
                        {                            
                            if(dataMapdedupe.isEmpty())
                                continue;
                            
                            // Empty maps are skipped, so a set holding only empty maps gives
                            // DEDUPESTATUS Fail with an empty, non-null record list.
                            dedupeRecord.add(dataMapdedupe);                           
                        }  
                        
                            }
                           else
                           {
                               logger.info("EMPTY SET FOR DEDUPE DATA");  
                                responseMessage.put("Status", "Success");
                               responseMessage.put("Description", "Dedupe Checked Successfully"); 
                                 responseData.put("DEDUPESTATUS", "Pass");
                           }
                        
                         
	    		}
				else
				{
					responseMessage.put("Status", "Failure");
                                        // The host status text is appended straight after the
                                        // fixed prefix with no separator or space.
                                        responseMessage.put("Description", "Status From Finacle"+status_dedupe);  
				}                    
                                
				
				
    		}
    		else
    		{
    			logger.info("mainCode : " + mainCode);
    			logger.info("Exception : " + parser_de.getValueOf("Exception"));
                        responseMessage.put("Status", "Failure");
                        // Non-zero MainCode: the Exception tag text follows the fixed prefix
                        // Exception : in Description.
                        responseMessage.put("Description", "Exception : " +parser_de.getValueOf("Exception"));
                    }
               
    	}
    	catch(Exception e) 
        {
                logger.info("in response- Exception"+e.getMessage());
                responseMessage.put("Status", "Failure");
                responseMessage.put("Description", e.getMessage());
	} 
        finally
        {
            // The two maps go to the front of responsebag; then responsebag and the record list
            // are appended to responsebag2. add without an index puts them at the end, so on a
            // fresh instance they sit at positions 0 and 1.
            responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);		
             responsebag2.add(responsebag);
             responsebag2.add(dedupeRecord);
                
        }
	return responsebag2;
    }
    //*********************************Dedupe Check Ends****************************************//
    
    //*********************************Negative Check Starts****************************************//
    
    public List<List<Map<String, String>>> negativeCheck(String responseXml)
	{
            // Same structure as dedupeCheck for a negative-list reply: NegativeListData records
            // give NEGATIVECHECKSTATUS Fail with the records returned, and no records give Pass.
            // There is no category argument, so only one tag is read.
            logger= APILogger.getLoggerInstance("negativeCheck");
    	logger.info("in Response Processor for negative Check");
    	// Null unless NegativeListData returned records; callers must null-check the second entry
    	// of the result.
    	List<Map<String,String>> negativeRecord=null;				

    	try{
    		XMLParser parser=new XMLParser();
    		parser.setInputXML(responseXml);
    		// A missing or non-numeric MainCode throws here and is reported as Failure with the
    		// exception text.
    		mainCode= Integer.parseInt(parser.getValueOf("MainCode"));
    		logger.info("mainCode for Megative: " + mainCode);
    		if(mainCode==0)
    		{
    			// Read with getValueOf over the whole reply; only SUCCESS, ignoring case, reaches
    			// the record check.
    			String status=parser.getValueOf("Status");
	    		if(status.equalsIgnoreCase("SUCCESS"))
	    		{
                              
                            
                            Set<Map<String, String>> dataSet = getXMLData(responseXml, "NegativeListData");
                             logger.info("Negative check : dataSet : " + dataSet);
                             // Non-empty means at least one listed match, recorded as Fail in the
                             // data map while the status map says the check itself ran.
                             if(!dataSet.isEmpty())
                            {
                                responseMessage.put("Status", "Success");
                                responseMessage.put("Description", "Negative Checked Successfully"); 
                                 responseData.put("NEGATIVECHECKSTATUS", "Fail");
                                 negativeRecord=new LinkedList<Map<String, String>>();
                                 for(Map<String, String> dataMap : dataSet)
                                {                            
                                    if(dataMap.isEmpty())
                                        continue;
                                    
                                    // Records are passed on as getXMLData returned them, so the
                                    // caller sees the reply's own tag names as keys.
                                    negativeRecord.add(dataMap);                           
                                                     
                                }  
                            }
                            else
                            {
                                logger.info("EMPTY SET FOR NEGATIVE LIST");
                                responseMessage.put("Status", "Success");
                                responseMessage.put("Description", "Negative Checked Successfully");
                                responseData.put("NEGATIVECHECKSTATUS", "Pass");
                            }
                    
                                  
                           
	    		}
				else
				{	
                                    logger.info("NEGATIVE CALL NOT EXECUTED SUCCESSFULLY");
					responseMessage.put("Status", "Failure");
                                        // The status text follows the fixed prefix with no
                                        // separator.
                                        responseMessage.put("Description", "Status From Finacle"+status);
				}            
                                
				
				
    		}
    		else
    		{
    			logger.info("mainCode for Negative: " + mainCode);
    			logger.info("Exception : " + parser.getValueOf("Exception"));
                        responseMessage.put("Status", "Failure");
                        responseMessage.put("Description", "Exception : " + parser.getValueOf("Exception"));
                    }
    	}
    	catch(Exception e)
        {
                logger.info("in response- Exception"+e.getMessage());
                 responseMessage.put("Status", "Failure");
                responseMessage.put("Description", e.getMessage());
	} 
        finally
       {
        // Same packing as dedupeCheck: both maps to the front of responsebag, then responsebag and
        // negativeRecord appended to responsebag2.
        responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);		
            responsebag2.add(responsebag);
            responsebag2.add(negativeRecord);
                
       }
	return responsebag2;
    }
    //*********************************Negative Check Ends****************************************//
    
    //*********************************BlackList Check Starts****************************************//
    public  List<List<Map<String,String>>> blacklistCheck(String responseXml)
        {
            // Reads a blacklist check reply. SUCCESS with BlackListData records gives
            // BLACKLISTCHECKSTATUS Fail and the records; no records, or a non-SUCCESS status whose
            // ErrorCode is 55007, gives Pass. Any other ErrorCode reports Status Fail with code
            // and text.
            logger= APILogger.getLoggerInstance("blacklistcheck");
            logger.info("in Response Processor for blacklist Check");
            // Null unless BlackListData came back non-empty.
            List<Map<String,String>> blacklistRecord=null;
        try
        {
            
            XMLParser b_Parser = new XMLParser();   
            b_Parser.setInputXML(responseXml);
			mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
			logger.info("mainCode for blacklist: " + mainCode);
			if(mainCode == 0)
			{
                            // Compared ignoring case; anything else goes to the ErrorCode handling
                            // below rather than straight to Failure.
                            String status = b_Parser.getValueOf("Status");                          
                            if(status.equalsIgnoreCase("SUCCESS")) 
                            {
                             
                                Set<Map<String, String>> data_Set = getXMLData(responseXml, "BlackListData");
                                logger.info("data_Set : " + data_Set);
                                // As in the other checks, a match makes the check outcome Fail
                                // while the call status is Success.
                                if(!data_Set.isEmpty())
                                {
                                    responseMessage.put("Status", "Success");
                                    responseMessage.put("Description", "BlackList Checked Successfully"); 
                                     responseData.put("BLACKLISTCHECKSTATUS", "Fail");
                                  blacklistRecord = new LinkedList<Map<String,String>>();
                                    for(Map<String, String> dataMap : data_Set)
                                    {                    
                                        if(dataMap.isEmpty())
                                            continue;
                                        
                                       blacklistRecord.add(dataMap);  
                                            
                                    }          
                            }
                                else
                                {   
                                   logger.info("EMPTY SET FOR BLACKLIST");
                                   responseMessage.put("Status", "Success");
                                   responseMessage.put("Description","BlackList Checked Successfully"); 
                                   responseData.put("BLACKLISTCHECKSTATUS", "Pass");
                                }
                            }           
                                else
                                {
                                   logger.info("blacklist  PASS : NO RECORDS FOUND");  
                                   // ErrorCode and ErrorDesc are read with getValueOf over the
                                   // whole reply, not from Error records through getXMLData.
                                   String ErrorCode = b_Parser.getValueOf("ErrorCode");
                                   String ErrorDesc = b_Parser.getValueOf("ErrorDesc"); 
                                   logger.info("ErrorCode for blacklist : "+ErrorCode);
                                   logger.info("ErrorDesc for blacklist : "+ErrorDesc);
                                   
                                     // 55007 is the one code mapped to Pass, compared as whole
                                     // text, so a code such as 055007 does not match.
                                     if(ErrorCode.equalsIgnoreCase("55007"))
                                     {
                                     responseMessage.put("Status", "Success");
                                    responseMessage.put("Description", "BlackList Checked Successfully"); 
                                      responseData.put("BLACKLISTCHECKSTATUS", "Pass");
                                    }
                                 else
                                  {
                                    // Status here is the word Fail, not Failure; Description is
                                    // code#text, e.g. 123#Bad request.
                                    responseMessage.put("Status", "Fail");
                                    responseMessage.put("Description",ErrorCode+"#"+ErrorDesc);                                  
                                  }
                                } 
			}
			else
			{
                            logger.info("mainCode for blacklist: " + mainCode);
                            logger.info("Exception : " + b_Parser.getValueOf("Exception"));
                            // Non-zero MainCode gives Failure with the Exception tag text after a
                            // fixed prefix.
                            responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", "Exception : " + b_Parser.getValueOf("Exception"));
			} 
        }
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
               responseMessage.put("Status", "Failure");
               responseMessage.put("Description", e.getMessage());
            
        }
            finally
            {
            // Same packing as the other checks: both maps to the front of responsebag, then
            // responsebag and blacklistRecord appended to responsebag2.
            responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);		
            responsebag2.add(responsebag);
            responsebag2.add(blacklistRecord);
                
            }
        return responsebag2;
            
        }
    //*********************************BlackList Check Ends****************************************//
    
    
    //*********************************Generate CIF Starts****************************************//
    
    public List<Map<String,String>> generateCIF(String responseXml)     
    {
    // Reads a customer-creation reply: when the last non-empty HostTransaction record says
    // Success, the CustId of the RetCustAddRs records becomes CIFID; otherwise all Error records
    // are joined into Description.
    logger= APILogger.getLoggerInstance("generateCIF");
    logger.info("in Response Processor for generateCIF");
    String status_post = "";
    String CustId_post = "";
            
     try
     {	
          XMLParser parserCIF = new XMLParser();                      
          parserCIF.setInputXML(responseXml);   
          // MainCode is kept as text and compared to 0, so values such as 00 count as non-zero; a
          // null value would throw at the comparison and end in the catch.
          String mainCodeCIF=parserCIF.getValueOf("MainCode");
          
         if (mainCodeCIF.equalsIgnoreCase("0"))
         { 
             Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
             logger.info("dataSetStatus for cif creation:;;;;;;;;;;;;; "+ dataSetStatus);
             // Empty records are skipped; the last non-empty record visited sets status_post,
             // which stays "" if there is none and then selects the Error branch.
             for(Map<String, String> dataMapStatus : dataSetStatus)
                    {                    
                         if(dataMapStatus.isEmpty())
                        continue;
                        
                        status_post = dataMapStatus.get("Status");
                        logger.info("Status from cif id generation call : status_post :;;;;;;;;;;;;; "+status_post);
                    }          
                // Compared ignoring case, so SUCCESS and Success both pass.
                if(status_post.equalsIgnoreCase("Success"))
                {                    
                Set<Map<String, String>> dataSet = getXMLData(responseXml, "RetCustAddRs");
                logger.info("dataSet : "+ dataSet);
                // Success is set before the ID is read, so it stands even if no RetCustAddRs
                // record carries a CustId.
                responseMessage.put("Status", "Success");
                            responseMessage.put("Description", "CIF Created Successfully");
                            for(Map<String, String> dataMap : dataSet)
                            {                            
                                if(dataMap.isEmpty())
                                    continue;
                                
                                // Each non-empty record overwrites CustId_post, so the last one
                                // visited wins, and a record without CustId sets it to null.
                                CustId_post = dataMap.get("CustId");
                                logger.info("CustId_post : "+ dataSet);
                            }
                        
                        // Stored even when no record supplied an ID, in which case CIFID is "" and
                        // callers must check for that.
                        responseData.put("CIFID", CustId_post);	
                        
                }                      
               else
                   {
                    Set<Map<String, String>> dataSetStatusCIFError = getXMLData(responseXml, "Error");
                    logger.info("!! dataSetStatusCIFError: "+ dataSetStatusCIFError);
                    StringBuilder error =new StringBuilder();
                    
                    for(Map<String, String> dataMapStatusCIFError : dataSetStatusCIFError)
                    {                            
                        if(dataMapStatusCIFError.isEmpty())
                            continue;
                        
                        String ErrorCode = dataMapStatusCIFError.get("ErrorCode");
                        String ErrorDesc = dataMapStatusCIFError.get("ErrorDesc");
                        String ErrorSource = dataMapStatusCIFError.get("ErrorSource");
                             
                        // Errors are appended with no separator between records: codes E1 and E2
                        // give "E1 : d1 : s1E2 : d2 : s2". With no Error records Description is
                        // "".
                        error.append(ErrorCode + " : " + ErrorDesc + " : " + ErrorSource); 
                        
                    }
                           responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", error.toString()); 
                           
                    }
	      	
	        
		}
            else
            {
                 logger.info("Response  xml for CIF : mainCode : "+mainCodeCIF);
                 logger.info("Exception : " + parserCIF.getValueOf("Exception"));
                 responseMessage.put("Status", "Failure");
                 // Description is the raw Exception text with no prefix, unlike the check methods.
                 responseMessage.put("Description",parserCIF.getValueOf("Exception"));
                            
            }
        }
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
             responseMessage.put("Status", "Failure");
             responseMessage.put("Description", e.getMessage());
        }
        finally
        {
            responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
          
        }
    return responsebag;
        }
    
        //*********************************Generate CIF Ends****************************************//
    
    //*********************************Verify CIF Starts****************************************//
    
    public List<Map<String,String>> verifyCIF(String responseXml)   
    {
        
        // Reads a verification reply for a created customer. A Success HostTransaction status
        // marks it verified and stores the current date as START_DATE; on the error path an Error
        // record with code 9999 is also treated as verified, and any other code gives Failure.
        logger= APILogger.getLoggerInstance("verifyCIF");
    logger.info("in Response Processor for verifyCIF");
    // Taken at entry from commons.getCurrentDate, before parsing, and stored only on the verified
    // paths.
    String START_DATE_CORP_CIF_GEN = commons.getCurrentDate();
    String status_post = "";
    String status_verify="";
      try
             { 
                 XMLParser parserVerify = new XMLParser();                      
               parserVerify.setInputXML(responseXml);  
               // Compared as text to 0, as in generateCIF; a null MainCode would throw and be
               // reported through the catch.
               String mainCodeVerify=parserVerify.getValueOf("MainCode");
            
             if (mainCodeVerify.equalsIgnoreCase("0"))
                  {                     
                    Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                    logger.info("dataSetStatus for VERIFICATION:;;;;;;;; "+ dataSetStatus);
                    for(Map<String, String> dataMapStatus : dataSetStatus)
                    {                    
                         if(dataMapStatus.isEmpty())
                                continue;
                        
                        // The last non-empty record visited sets status_post; none leaves "" and
                        // the Error branch runs.
                        status_post = dataMapStatus.get("Status");
                        logger.info("Status from cif id generation call : status_post :;;;;;;;;;;;;; "+status_post);
                    }          
               
               if(status_post.equalsIgnoreCase("Success"))
                {                    
                    // The HostTransaction records are read again; every record whose Status is
                    // Success, ignoring case, writes Success and START_DATE, and other records
                    // change nothing.
                    Set<Map<String, String>> dataSet_ver = getXMLData(responseXml, "HostTransaction");
                    logger.info("dataSet_ver : "+ dataSet_ver);  
                    for(Map<String, String> dataMapver : dataSet_ver)
                               {                            
                                    if(dataMapver.isEmpty())
                                       continue;
                                    
                                   status_verify = dataMapver.get("Status");
                                   logger.info("status_verify : "+ status_verify);
                                   logger.info("status_verify : "+ status_verify);
                                   
                                   if(status_verify != null && status_verify.equalsIgnoreCase("Success"))
                                     {
                                        responseMessage.put("Status", "Success");
                                        responseMessage.put("Description", "CIF VERIFIED SUCCESSFULLY");
                                        responseData.put("START_DATE", START_DATE_CORP_CIF_GEN);                                                 
                                        logger.info("Verification Successful!!!!! "+ status_verify);
                                    }
                               }
                           
                            
                        }                    
                        else
                        {
                        // Error path; each record overwrites the status map, so the record visited
                        // last decides, and a 9999 record seen before another code still ends in
                        // Failure.
                        Set<Map<String, String>> dataSetStatusVerrError = getXMLData(responseXml, "Error");
                        logger.info("!! dataSetStatusVerrError: "+ dataSetStatusVerrError);
                        
                        for(Map<String, String> dataMapStatusVerrError : dataSetStatusVerrError)
                        {                    
                                 if(dataMapStatusVerrError.isEmpty())
                                    continue;
                            
                            String ErrorCode = dataMapStatusVerrError.get("ErrorCode");
                            String ErrorDesc = dataMapStatusVerrError.get("ErrorDesc");
                            String ErrorSource = dataMapStatusVerrError.get("ErrorSource");
                           
                               
                             // 9999 is compared as whole text after the null check; a record
                             // without ErrorCode takes the Failure branch with null printed in
                             // Description.
                             if(ErrorCode != null && ErrorCode.equalsIgnoreCase("9999"))
                              {
                                    responseMessage.put("Status", "Success");
                                   responseMessage.put("Description", "CIF VERIFIED SUCCESSFULLY");
                                   responseData.put("START_DATE", START_DATE_CORP_CIF_GEN);                                                 
                                   logger.info("Verification Successful!!!!! "+ status_verify);
                            }
                             else
                          {
                            responseMessage.put("Status", "Failure");              	                           
                            // Description reads code : text : source, e.g. E5 : Not found : HOST.
                            responseMessage.put("Description",ErrorCode + " : " + ErrorDesc + " : " + ErrorSource);                           	   		 	
                          }
                       }
	           }
                  }
            else
               {
                    logger.info("Response  xml for VERIFICATION : mainCode : "+mainCodeVerify);
                 logger.info("Exception : " + parserVerify.getValueOf("Exception"));
                 responseMessage.put("Status", "Failure");
                 // The Exception text is joined to CIF VERIFIED FAILED with no space.
                 responseMessage.put("Description", "CIF VERIFIED FAILED" +parserVerify.getValueOf("Exception"));		 
                 
                }
            }
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
             responseMessage.put("Status", "Failure");
             responseMessage.put("Description", e.getMessage());		 
          
        }
        finally
        {
            responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
          
        }
    
    return responsebag;
    }
     //*********************************Verify CIF Ends****************************************//
    
    //*********************************Generate CorpCIF Starts****************************************//
    
    public List<Map<String,String>> generateCORPCIF(String responseXml)     
    {
     // Corporate counterpart of generateCIF: on Success the ID comes from the lowercase cifid tag
     // of CustStatusDetails records; error joining and the CIFID output work the same way.
     logger= APILogger.getLoggerInstance("generateCORPCIF");
    logger.info("in Response Processor for generateCORPCIF");
    String status_post = "";
    String CustId_post = "";
            
     try
     {	
          XMLParser parserCIF = new XMLParser();                      
          parserCIF.setInputXML(responseXml);   
          String mainCodeCIF=parserCIF.getValueOf("MainCode");
          
         if (mainCodeCIF.equalsIgnoreCase("0"))
         { 
             Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
             logger.info("dataSetStatus for cif creation:;;;;;;;;;;;;; "+ dataSetStatus);
             for(Map<String, String> dataMapStatus : dataSetStatus)
                    {                    
                         if(dataMapStatus.isEmpty())
                        continue;
                        
                        status_post = dataMapStatus.get("Status");
                        logger.info("Status from cif id generation call : status_post :;;;;;;;;;;;;; "+status_post);
                    }          
                if(status_post.equalsIgnoreCase("Success"))
                {                    
                // CustStatusDetails replaces RetCustAddRs as the record tag read for the new ID.
                Set<Map<String, String>> dataSet = getXMLData(responseXml, "CustStatusDetails");
                logger.info("dataSet : "+ dataSet);
                responseMessage.put("Status", "Success");
                            responseMessage.put("Description", "CIF Created Successfully");
                            for(Map<String, String> dataMap : dataSet)
                            {                            
                                if(dataMap.isEmpty())
                                    continue;
                                
                                // The tag name cifid is lowercase here; each non-empty record
                                // overwrites, so the last one visited wins.
                                CustId_post = dataMap.get("cifid");
                                logger.info("CustId_post : "+ dataSet);
                            }
                        
                        responseData.put("CIFID", CustId_post);	
                        
                }                      
               else
                   {
                    Set<Map<String, String>> dataSetStatusCIFError = getXMLData(responseXml, "Error");
                    logger.info("!! dataSetStatusCIFError: "+ dataSetStatusCIFError);
                    StringBuilder error =new StringBuilder();
                    
                    for(Map<String, String> dataMapStatusCIFError : dataSetStatusCIFError)
                    {                            
                        if(dataMapStatusCIFError.isEmpty())
                            continue;
                        
                        String ErrorCode = dataMapStatusCIFError.get("ErrorCode");
                        String ErrorDesc = dataMapStatusCIFError.get("ErrorDesc");
                        String ErrorSource = dataMapStatusCIFError.get("ErrorSource");
                             
                        // As in generateCIF, records are appended with no separator between them,
                        // and no records leave Description "".
                        error.append(ErrorCode + " : " + ErrorDesc + " : " + ErrorSource); 
                        
                    }
                           responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", error.toString()); 
                           
                    }
	      	
	        
		}
            else
            {
                 logger.info("Response  xml for CIF : mainCode : "+mainCodeCIF);
                 logger.info("Exception : " + parserCIF.getValueOf("Exception"));
                 responseMessage.put("Status", "Failure");
                 responseMessage.put("Description",parserCIF.getValueOf("Exception"));
                            
            }
        }
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
             responseMessage.put("Status", "Failure");
             responseMessage.put("Description", e.getMessage());
        }
        finally
        {
            responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
          
        }
    return responsebag;
    }
    
    //*********************************Generate CorpCIF Ends****************************************//
    
    
    
    //*********************************Verify CorpCIF Starts****************************************//
    
    public List<Map<String,String>> verifyCORPCIF(String responseXml)    
    {
        
        // Corporate counterpart of verifyCIF with the same paths, including the 9999 rule; the
        // only output difference is the data key START DATE, with a space.
        logger= APILogger.getLoggerInstance("verifyCORPCIF");
    logger.info("in Response Processor for verifyCORPCIF");
    String START_DATE_CORP_CIF_GEN = commons.getCurrentDate();
    String status_post = "";
    String status_verify="";
      try
             { 
                 XMLParser parserVerify = new XMLParser();                      
               parserVerify.setInputXML(responseXml);  
               String mainCodeVerify=parserVerify.getValueOf("MainCode");
            
             if (mainCodeVerify.equalsIgnoreCase("0"))
                  {                     
                    Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                    logger.info("dataSetStatus for VERIFICATION:;;;;;;;; "+ dataSetStatus);
                    for(Map<String, String> dataMapStatus : dataSetStatus)
                    {                    
                         if(dataMapStatus.isEmpty())
                                continue;
                        
                        status_post = dataMapStatus.get("Status");
                        logger.info("Status from cif id generation call : status_post :;;;;;;;;;;;;; "+status_post);
                    }          
               
               if(status_post.equalsIgnoreCase("Success"))
                {                    
                    Set<Map<String, String>> dataSet_ver = getXMLData(responseXml, "HostTransaction");
                    logger.info("dataSet_ver : "+ dataSet_ver); 
                    
                    for(Map<String, String> dataMapver : dataSet_ver)
                               {                            
                                    if(dataMapver.isEmpty())
                                       continue;
                                    
                                   status_verify = dataMapver.get("Status");
                                   logger.info("status_verify : "+ status_verify);
                                   logger.info("status_verify : "+ status_verify);
                                   
                                   if(status_verify != null && status_verify.equalsIgnoreCase("Success"))
                                     {
                                        responseMessage.put("Status", "Success");
                                        responseMessage.put("Description", "CIF VERIFIED SUCCESSFULLY");
                                        // Key is START DATE with a space, unlike START_DATE in
                                        // verifyCIF, so code that reads both replies must use each
                                        // key as written.
                                        responseData.put("START DATE", START_DATE_CORP_CIF_GEN);                                                 
                                        logger.info("Verification Successful!!!!! "+ status_verify);
                                    }
                               }
                           
                            
                        }                    
                        else
                        {
                        Set<Map<String, String>> dataSetStatusVerrError = getXMLData(responseXml, "Error");
                        logger.info("!! dataSetStatusVerrError: "+ dataSetStatusVerrError);
                        
                        for(Map<String, String> dataMapStatusVerrError : dataSetStatusVerrError)
                        {                    
                                 if(dataMapStatusVerrError.isEmpty())
                                    continue;
                            
                            String ErrorCode = dataMapStatusVerrError.get("ErrorCode");
                            String ErrorDesc = dataMapStatusVerrError.get("ErrorDesc");
                            String ErrorSource = dataMapStatusVerrError.get("ErrorSource");
                           
                               
                             if(ErrorCode != null && ErrorCode.equalsIgnoreCase("9999"))
                              {
                                    responseMessage.put("Status", "Success");
                                   responseMessage.put("Description", "CIF VERIFIED SUCCESSFULLY");
                                   responseData.put("START DATE", START_DATE_CORP_CIF_GEN);                                                 
                                   logger.info("Verification Successful!!!!! "+ status_verify);
                            }
                             else
                          {
                            responseMessage.put("Status", "Failure");              	                           
                            responseMessage.put("Description",ErrorCode + " : " + ErrorDesc + " : " + ErrorSource);                           	   		 	
                          }
                       }
	           }
                  }
            else
               {
                    logger.info("Response  xml for VERIFICATION : mainCode : "+mainCodeVerify);
                 logger.info("Exception : " + parserVerify.getValueOf("Exception"));
                 responseMessage.put("Status", "Failure");
                 responseMessage.put("Description", "CIF VERIFIED FAILED" +parserVerify.getValueOf("Exception"));		 
                 
                }
            }
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
             responseMessage.put("Status", "Failure");
             responseMessage.put("Description", e.getMessage());		 
          
        }
        finally
        {
            responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
          
        }
    
    return responsebag;
    }
 
    //*********************************Verify CorpCIF Ends****************************************//
    
    
    public List<Map<String,String>> mapCIFToCORE(String responseXml)   
{                                
    // Reads a script reply that links a customer ID to the core system. A successOrFailure value
    // of S gives Success; any other value builds a FAILURE~code#message string and reports the
    // part after the tilde, with a MAPPING FAILED prefix when the code is BTV.
    logger= APILogger.getLoggerInstance("mapCIFToCORE");
try{
           XMLParser mappingParser = new XMLParser();                      
            mappingParser.setInputXML(responseXml); 
            String mainCodeMapping=mappingParser.getValueOf("MainCode");            
            logger.info("Response  xml for mapping : mainCode : "+mainCodeMapping);
            
       // Uses equals, so only the exact text 0 passes; this method has no HostTransaction check.
       if (mainCodeMapping.equals("0"))
       {
            String Status = "";
            String mappingStatus = "";
            
            // Both the outcome flag and the error details come from these same custom-data
            // records.
            Set<Map<String, String>> dataSetStatusMapping = getXMLData(responseXml, "executeFinacleScript_CustomData");
            logger.info("!! dataSetStatusMapping: "+ dataSetStatusMapping);
            
            for(Map<String, String> dataMapStatusCIFMap : dataSetStatusMapping)
            {   
                if(dataMapStatusCIFMap.isEmpty())
                    continue;
                
                // The key starts lowercase here. The last non-empty record visited sets Status;
                // none leaves "", which counts as failure, and a record without the key gives
                // null, which throws at the test below.
                Status = dataMapStatusCIFMap.get("successOrFailure");
            }
            if (!Status.equalsIgnoreCase("S"))
            {
                String ErrorCode = "";
                String errorMsg = "";	
                
                // Reads the same records again for ErrorCode and ErrorMesg; the last non-empty
                // record visited supplies both.
                for(Map<String, String> dataMapStatusCIFMap : dataSetStatusMapping)
            {   
                if(dataMapStatusCIFMap.isEmpty())
                    continue;
                
                ErrorCode = dataMapStatusCIFMap.get("ErrorCode");
                 errorMsg = dataMapStatusCIFMap.get("ErrorMesg");
            }
                // For ErrorCode BTV and message X this gives FAILURE~BTV#X; a missing value prints
                // as null.
                mappingStatus = "FAILURE~" + ErrorCode + "#" + errorMsg;	
            }
            else
            {
                mappingStatus = "SUCCESS";
            }
            	
                
                logger.info("!! mappingStatus: "+ mappingStatus);
                if (mappingStatus.equalsIgnoreCase("SUCCESS"))
		{
                        responseMessage.put("Status", "Success");
                        responseMessage.put("Description", "CIF ID linked to core successfully");
		}
		else
		{                    
			// Splitting on ~ takes the part after FAILURE, e.g. BTV#X. If the message itself
			// contains ~, index 1 stops at that tilde: message a~b gives BTV#a.
			String[] mappingFlagFailureError = mappingStatus.split("~");        
			String[] errorCode = mappingFlagFailureError[1].split("#");

                // Only the code part before # is compared, ignoring case; BTV#X gives Description
                // MAPPING FAILEDBTV#X, with no space after the prefix.
                if(errorCode[0].equalsIgnoreCase("BTV"))
		{
			   responseMessage.put("Status", "Failure");
                           responseMessage.put("Description", "MAPPING FAILED"+mappingFlagFailureError[1]);
                }
                 else        
                 { 
                       responseMessage.put("Status", "Failure"); 
                       // Other codes give code#message alone, e.g. E12#Not found.
                       responseMessage.put("Description", mappingFlagFailureError[1]);
                }
            
                }
            }
       else
            {
                 logger.info("Response  xml for mapping : mainCode : "+mainCodeMapping);
                 logger.info("Exception : " + mappingParser.getValueOf("Exception"));
                 responseMessage.put("Status", "Failure");
                 // Non-zero MainCode gives the raw Exception text as Description.
                 responseMessage.put("Description", mappingParser.getValueOf("Exception"));
                  
                            
            }           
}
catch(Exception e)
{
    logger.info("in response- Exception"+e.getMessage());
     responseMessage.put("Status", "Failure"); 
     responseMessage.put("Description", e.getMessage());  
}
finally
{
    responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
}
return responsebag;
        
    }
public List<Map<String,String>> associationCurrToCorpCIF(String responseXml)   
{
            // Reads a reply that associates a customer ID. On SUCCESS the status map reports it
            // associated; otherwise the Error records set Failure, with a shorter Description
            // format for code MSGEXC50200.
            logger= APILogger.getLoggerInstance("associationCurrToCorpCIF");
    try{
                     XMLParser parserCurrency = new XMLParser();                      
                     parserCurrency.setInputXML(responseXml);  
                     String mainCodeCurrency=parserCurrency.getValueOf("MainCode");
                     
                    logger.info("mainCodeCurrency\t::"+mainCodeCurrency);
                     if (mainCodeCurrency.equalsIgnoreCase("0"))
                           {  
                              String currStatus = "";    
                             
                              // The last non-empty HostTransaction record sets currStatus; none
                              // leaves "" and sends control to the Error branch.
                              Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                              logger.info("!! dataSetStatusMapping: "+ dataSetStatus);
                              
                                for(Map<String, String> dataMapStatusMap : dataSetStatus)
                                {   
                                    if(dataMapStatusMap.isEmpty())
                                        continue;
                                    
                                    currStatus = dataMapStatusMap.get("Status");
                                 }

                                if(currStatus.equalsIgnoreCase("SUCCESS")) 
                              {
                                  // flagGenAcc is only logged; it reaches neither map.
                                  String flagGenAcc = "ASSOCIATED";
                                  logger.info("2. flagGenAcc : "+flagGenAcc);
                                  
                                   responseMessage.put("Status", "Success");
                                   responseMessage.put("Description", "CIF Successfully Associated");
                                                          	
                              }
                               else 
                              {
                                  String errDesc = "";
                                  // Each non-empty Error record overwrites Status and Description,
                                  // so the last one visited decides; with no records the status
                                  // map is not written here.
                                  Set<Map<String, String>> dataSetStatusErrorCurr = getXMLData(responseXml, "Error");
                                  logger.info("!! dataSetStatusErrorCurr: "+ dataSetStatusErrorCurr);
                                    for(Map<String, String> dataMapStatusErrorCurr : dataSetStatusErrorCurr)
                                    {                    
                                            if(dataMapStatusErrorCurr.isEmpty())
                                                continue;
                                        
                                        String ErrorCode = dataMapStatusErrorCurr.get("ErrorCode");
                                        String ErrorDesc = dataMapStatusErrorCurr.get("ErrorDesc");
                                        String ErrorSource = dataMapStatusErrorCurr.get("ErrorSource");
                                        
                                        // MSGEXC50200, ignoring case, gives Description code
                                        // ErrorDesc : text, e.g. MSGEXC50200 ErrorDesc : Limit; a
                                        // record without ErrorCode throws here and ends in the
                                        // catch.
                                        if(ErrorCode.equalsIgnoreCase("MSGEXC50200") || ErrorCode.equalsIgnoreCase("MSGEXC50200"))
									{
										
										 responseMessage.put("Status", "Failure");
                                   responseMessage.put("Description",  ErrorCode + " ErrorDesc : "+ ErrorDesc); 
									logger.info(" ErrorCode : "+ErrorCode +" ErrorDesc : "+ErrorDesc);
									}
									else
									{
										// Other codes give code : text : source, e.g. E1 : Bad :
										// HOST.
										errDesc = ErrorCode + " : " + ErrorDesc + " : " + ErrorSource;
                                                                                responseMessage.put("Status", "Failure");
                                                                                 responseMessage.put("Description",errDesc);
									}
                                       
                                        }
                                    
					   
				}
                           }
                     else
                     {
                         logger.info("Response  xml for Currency : mainCode : "+mainCodeCurrency);
                        logger.info("Exception : " + parserCurrency.getValueOf("Exception"));
                        responseMessage.put("Status", "Failure");
                        // Non-zero MainCode gives the raw Exception text as Description.
                        responseMessage.put("Description", parserCurrency.getValueOf("Exception"));
                     }
    
    }
    catch(Exception e)
    {
        logger.info("in response- Exception"+e.getMessage()); 
         responseMessage.put("Status", "Failure");
         responseMessage.put("Description", e.getMessage());
    }
    finally
    {

        responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
    }
    return responsebag;
}
   public List<Map<String,String>> generateSBAAccount(String responseXml)     
    {   
                // Reads an account-creation reply with SBAcctAddResponse records: on SUCCESS the
                // AcctId becomes ACCOUNTNO, otherwise the last Error record becomes Description.
                logger= APILogger.getLoggerInstance("generateSBAAccount");
        try{
                        XMLParser parserAcc= new XMLParser();
                        parserAcc.setInputXML(responseXml);
                        String mainCodeAcc = parserAcc.getValueOf("MainCode");
                         logger.info("mainCodeAcc\t::"+mainCodeAcc);
                        if (mainCodeAcc.equalsIgnoreCase("0"))
                            {   
                                String verrStatus = ""; 
                                Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                                logger.info("!! dataSetStatusMapping: "+ dataSetStatus);
                                 for(Map<String, String> dataMapStatusMap : dataSetStatus)
                                {   
                                    if(dataMapStatusMap.isEmpty())
                                        continue;
                                    
                                    // The last non-empty HostTransaction record sets verrStatus;
                                    // none leaves "" and the Error branch runs.
                                    verrStatus = dataMapStatusMap.get("Status");
                                 }
                       logger.info("verrStatus\t::"+verrStatus);
                       if (verrStatus.equalsIgnoreCase("SUCCESS"))
                         {
                           Set<Map<String, String>> dataSetSuccessAcc = getXMLData(responseXml, "SBAcctAddResponse");
                           logger.info("dataSetSuccessAcc : "+ dataSetSuccessAcc);
                           
                           for(Map<String, String> dataMapSuccess : dataSetSuccessAcc)
                                {                 
                                    if(dataMapSuccess.isEmpty())
                                        continue;
                                    
					// Each non-empty record overwrites ACCOUNTNO and repeats the Success message,
					// so the last one visited wins. If no non-empty record comes back, neither map
					// is written here and the reply carries whatever the shared maps already hold.
					String AccountNo = dataMapSuccess.get("AcctId");					
					responseMessage.put("Status","Success");
                                        responseMessage.put("Description", "ACCOUNT GENERATED SUCCESSFULLY");     
                                        responseData.put("ACCOUNTNO", AccountNo);  
                                       logger.info("ACCOUNT GENERATED WITH ACC NO: "+AccountNo);
                                       
                                   }
                                
			}
                   else
                   {
                            String errDesc = "";
                      // errDesc is replaced per record rather than joined as in generateCIF, so
                      // only the last non-empty Error record visited is reported; none leaves
                      // Description "".
                      Set<Map<String, String>> dataSetStatusError = getXMLData(responseXml, "Error");
                      logger.info("!! dataSetStatusError: "+ dataSetStatusError);
                      for(Map<String, String> dataMapStatusError : dataSetStatusError)
                      {           
                                if(dataMapStatusError.isEmpty())
                                    continue;
                                
				String ErrorCode = dataMapStatusError.get("ErrorCode");
				String ErrorDesc = dataMapStatusError.get("ErrorDesc");
				String ErrorSource = dataMapStatusError.get("ErrorSource");						
				errDesc = ErrorCode + " : " + ErrorDesc + " : " + ErrorSource;
			}
                        logger.info("Error ~"+errDesc );   
                         responseMessage.put("Status", "Failure");
                         responseMessage.put("Description", errDesc);
                        }
                         
                }
                
         else
        {
            
         logger.info("Response  xml for Currency : mainCode : "+mainCodeAcc);
         logger.info("Exception : " + parserAcc.getValueOf("Exception"));
         responseMessage.put("Status", "Failure");
         // Non-zero MainCode gives the raw Exception text as Description.
         responseMessage.put("Description", parserAcc.getValueOf("Exception")); 
         logger.info("Webservice~" +parserAcc.getValueOf("Exception"));   
        }
                
        }   
     catch(Exception e)
     {
         logger.info("in response- Exception"+e.getMessage());
         responseMessage.put("Status", "Failure");
         responseMessage.put("Description",e.getMessage());
           
     } 
     finally
     {
         responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
     }
      return responsebag;
    }  
    //******************************** freezeAccount Starts********************************************//
 public List<Map<String,String>> freezeAccount(String responseXml)      
{  
     // Reads a freeze script response. After a SUCCESS HostTransaction status, a STATUS_FLG of Y
     // or N is reported as a successful freeze. Any other value, including "" when no record
     // exists, is a Failure.
     logger= APILogger.getLoggerInstance("freezeAccount"); 
 try{
     XMLParser parserAcc= new XMLParser();
                        parserAcc.setInputXML(responseXml);
                        String mainCodeAcc = parserAcc.getValueOf("MainCode");
                        logger.info("mainCodeAcc : "+mainCodeAcc);
                        // MainCode is compared as text to 0; anything else reports the Exception
                        // tag text.
                        if(mainCodeAcc.equalsIgnoreCase("0"))
                          {
                               String freeStatus = "";   
                              // The last non-empty HostTransaction record sets freeStatus;
                              // anything but SUCCESS, ignoring case, goes to the Error records.
                              Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                              logger.info("!! dataSetStatusMapping: "+ dataSetStatus);
                                for(Map<String, String> dataMapStatusMap : dataSetStatus)
                                {   
                                    if(dataMapStatusMap.isEmpty())
                                        continue;
                                    
                                      freeStatus = dataMapStatusMap.get("Status");
                                 }    
                        logger.info("freeStatus : "+freeStatus);
                        if(freeStatus.equalsIgnoreCase("SUCCESS"))  
                        {     
                            String Status = "";
                             // STATUS_FLG comes from the script-response records, the last
                             // non-empty one visited; a record without it leaves Status null, and
                             // the Y test then throws into the catch.
                             Set<Map<String, String>> dataSetStatusFreeze = getXMLData(responseXml, "executeFinacleScriptResponse");
                              logger.info("!! dataSetStatusFreeze: "+ dataSetStatusFreeze);
                                for(Map<String, String> dataMapStatusMapFreeze : dataSetStatusFreeze)
                                {   
                                    if(dataMapStatusMapFreeze.isEmpty())
                                        continue;      
                                  Status = dataMapStatusMapFreeze.get("STATUS_FLG");   																							
                        }
                            if(Status.equalsIgnoreCase("Y"))
                                {
                                    logger.info("SUCCESS~FREEZED"); 
                                    responseMessage.put("Status", "Success");
                                    responseMessage.put("Description", "Account Successfully Frozen");
                                }    
                                else if(Status.equalsIgnoreCase("N"))
                                {
                                    logger.info("SUCCESS~FREEZED"); 
                                    responseMessage.put("Status", "Success");
                                    responseMessage.put("Description", "Account Successfully Frozen");
                                }    
                                else
                                {
                                    logger.info("status is"+Status);
                                    responseMessage.put("Status", "Failure");
                                    responseMessage.put("Description", "Some Error Occurred");
                                }
                            }
                        else    
                          {
                              String errDesc = "";
                            Set<Map<String, String>> dataSetStatusError = getXMLData(responseXml, "Error");
                            logger.info("!! dataSetStatusError: "+ dataSetStatusError);
                            for(Map<String, String> dataMapStatusError : dataSetStatusError)
                            {                    
                                    if(dataMapStatusError.isEmpty())
                                        continue;
                                    
				String ErrorCode = dataMapStatusError.get("ErrorCode");
				String ErrorDesc = dataMapStatusError.get("ErrorDesc");
				String ErrorSource = dataMapStatusError.get("ErrorSource");						
				// Only the last non-empty Error record is kept, as code : text : source.
				errDesc = ErrorCode + " : " + ErrorDesc + " : " + ErrorSource;
					
			}
                           logger.info(errDesc);
                            responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", errDesc);
                        }
                    }            
                   else
		{
                            logger.info("Response  xml for Currency : mainCode : "+mainCodeAcc);
			    logger.info("Exception : " + parserAcc.getValueOf("Exception"));	
                            responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", parserAcc.getValueOf("Exception"));
		}
 }  
 catch(Exception e)
 {
logger.info("in response- Exception"+e.getMessage());
responseMessage.put("Status", "Failure");
responseMessage.put("Description",e.getMessage());
       
 }
 finally
 {
     responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
 }
 return responsebag;  
}
    
    //******************************** freezeAccount Ends********************************************//
    
  public List<Map<String,String>> generateODAAccount(String responseXml)      
{     
            // Same flow as generateSBAAccount, reading AcctId from ODAcctAddResponse records into
            // ACCOUNTNO and keeping only the last Error record on failure.
            logger= APILogger.getLoggerInstance("generateODAAccount");
        try{
                        XMLParser parserAcc= new XMLParser();
                        parserAcc.setInputXML(responseXml);
                        String mainCodeAcc = parserAcc.getValueOf("MainCode");
                           logger.info("mainCodeAcc\t::"+mainCodeAcc);
                        if (mainCodeAcc.equalsIgnoreCase("0"))
                            {   
                                String verrStatus = "";              
                                 Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                                logger.info("!! dataSetStatusMapping: "+ dataSetStatus);
                                 for(Map<String, String> dataMapStatusMap : dataSetStatus)
                                {   
                                    if(dataMapStatusMap.isEmpty())
                                        continue;
                                    
                                    verrStatus = dataMapStatusMap.get("Status");
                                 }
                        logger.info("verrStatus\t::"+verrStatus); 
                        if (verrStatus.equalsIgnoreCase("SUCCESS"))
                         {
                           // Each non-empty record overwrites ACCOUNTNO, so the last one visited
                           // wins; with none, this branch writes nothing.
                           Set<Map<String, String>> dataSetSuccessAcc = getXMLData(responseXml, "ODAcctAddResponse");
                           logger.info("dataSetSuccessAcc : "+ dataSetSuccessAcc);
                           
                           for(Map<String, String> dataMapSuccess : dataSetSuccessAcc)
                                {         
                            if(dataMapSuccess.isEmpty())
                                continue;
                            
					String AccountNo = dataMapSuccess.get("AcctId");					
					responseMessage.put("Status","Success");
                                        responseMessage.put("Description", "ACCOUNT GENERATED SUCCESSFULLY");     
                                        responseData.put("ACCOUNTNO", AccountNo);  
                                       logger.info("ACCOUNT GENERATED WITH ACC NO: "+AccountNo);
                                       
                        }
                                
			}
                   else
                   {
                            String errDesc = "";
            Set<Map<String, String>> dataSetStatusError = getXMLData(responseXml, "Error");
            logger.info("!! dataSetStatusError: "+ dataSetStatusError);
            for(Map<String, String> dataMapStatusError : dataSetStatusError)
            {             
                                if(dataMapStatusError.isEmpty())
                                    continue;
                                
				String ErrorCode = dataMapStatusError.get("ErrorCode");
				String ErrorDesc = dataMapStatusError.get("ErrorDesc");
				String ErrorSource = dataMapStatusError.get("ErrorSource");						
				errDesc = ErrorCode + " : " + ErrorDesc + " : " + ErrorSource;		
			}
                        logger.info("Error ~"+errDesc);
                         responseMessage.put("Status","Failure");
                        responseMessage.put("Description", errDesc);
			
			}
                         
                }
                
         else
        {
            
         logger.info("Response  xml for Currency : mainCode : "+mainCodeAcc);
         logger.info("Exception : " + parserAcc.getValueOf("Exception"));
         responseMessage.put("Status","Failure");
        responseMessage.put("Description", parserAcc.getValueOf("Exception"));
         logger.info("Webservice~" +parserAcc.getValueOf("Exception"));   
        }
                
        }   
     catch(Exception e)
     {
         logger.info("in response- Exception"+e.getMessage());
         responseMessage.put("Status","Failure");
         responseMessage.put("Description",e.getMessage());
           
     } 
     finally
     {
         responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
     }
      return responsebag;
    }    
     //******************************** generateCAAAccount Starts********************************************//
 public List<Map<String,String>> generateCAAAccount(String responseXml)   
{  
        // Same flow as generateSBAAccount, reading AcctId from CAAcctAddResponse records into
        // ACCOUNTNO and keeping only the last Error record on failure.
        logger= APILogger.getLoggerInstance("generateCAAAccount");
    try{
                      XMLParser parserAcc= new XMLParser();
                        parserAcc.setInputXML(responseXml);
                        String mainCodeAcc = parserAcc.getValueOf("MainCode");					
                        logger.info("mainCodeAcc\t::"+mainCodeAcc);
                        if (mainCodeAcc.equalsIgnoreCase("0"))
                            {   
                         String verrStatus = "";              
                        Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                        logger.info("!! dataSetStatusMapping: "+ dataSetStatus);
                         for(Map<String, String> dataMapStatusMap : dataSetStatus)
                        {   
                            if(dataMapStatusMap.isEmpty())
                                continue;
                            
                            verrStatus = dataMapStatusMap.get("Status");
                         }
                       logger.info("verrStatus\t::"+verrStatus);
                       if (verrStatus.equalsIgnoreCase("SUCCESS"))
                         {
                              // Each non-empty record overwrites ACCOUNTNO, so the last one
                              // visited wins; with none, this branch writes nothing.
                              Set<Map<String, String>> dataSetSuccessAcc = getXMLData(responseXml, "CAAcctAddResponse");
                              logger.info("dataSetSuccessAcc : "+ dataSetSuccessAcc);
                           
                           for(Map<String, String> dataMapSuccess : dataSetSuccessAcc)
                                {                
                                if(dataMapSuccess.isEmpty())
                                    continue;
                                
					String AccountNo = dataMapSuccess.get("AcctId");					
					responseMessage.put("Status","Success");
                                        responseMessage.put("Description", "ACCOUNT GENERATED SUCCESSFULLY");     
                                        responseData.put("ACCOUNTNO", AccountNo);  
                                       logger.info("ACCOUNT GENERATED WITH ACC NO: "+AccountNo);
                                       
                            }
                                
			}
                   else
                   {
                            String errDesc = "";
                            Set<Map<String, String>> dataSetStatusError = getXMLData(responseXml, "Error");
                            logger.info("!! dataSetStatusError: "+ dataSetStatusError);
                            for(Map<String, String> dataMapStatusError : dataSetStatusError)
                            {           
                            if(dataMapStatusError.isEmpty())
                                continue;
                            
				String ErrorCode = dataMapStatusError.get("ErrorCode");
				String ErrorDesc = dataMapStatusError.get("ErrorDesc");
				String ErrorSource = dataMapStatusError.get("ErrorSource");						
				errDesc = ErrorCode + " : " + ErrorDesc + " : " + ErrorSource;								
			}
                        logger.info("Error ~"+errDesc);
                         responseMessage.put("Status","Failure");
                        responseMessage.put("Description", errDesc);
			
			}
                         
                }
                
         else
        {
            
         logger.info("Response  xml for Currency : mainCode : "+mainCodeAcc);
         logger.info("Exception : " + parserAcc.getValueOf("Exception"));
         responseMessage.put("Status","Failure");
         responseMessage.put("Description", parserAcc.getValueOf("Exception"));
         logger.info("Webservice~" +parserAcc.getValueOf("Exception"));   
        }
                
        }   
     catch(Exception e)
     {
         logger.info("in response- Exception"+e.getMessage());
         responseMessage.put("Status","Failure");
         responseMessage.put("Description",e.getMessage());
           
     } 
     finally
     {
         responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
     }
      return responsebag;
}  
 
     //******************************** generateCAAAccount Ends********************************************//
  public List<Map<String,String>> FetchFreezeCode(String responseXml)     
    {   
                // Reads the freeze code from a script response into FREEZE_CODE, taking STATUS_FLG
                // from the first non-empty custom-data record visited.
                logger= APILogger.getLoggerInstance("FetchFreezeCode");
       try 
        {           
             XMLParser b_Parser = new XMLParser();          	
             b_Parser.setInputXML(responseXml);
             String status = "";
             String FrzCode = "";
             // Writes the shared mainCode field; a missing or non-numeric value throws and the
             // catch reports Failure.
             mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
			 logger.info("mainCode for fetch: "+mainCode);
                         logger.info("responseXml :;;;;;;;;;;;;; "+responseXml);
                        if(mainCode == 0)
                        {
                            Set<Map<String, String>> dataSet = getXMLData(responseXml, "HostTransaction");   
                            logger.info("dataSet :;;;;;;;;;;;;; "+dataSet);
                            // Every record overwrites status, empty ones too; an empty or
                            // Status-less last record leaves null, which throws at the SUCCESS
                            // test below.
                            for(Map<String, String> dataMap : dataSet)
                            {                    
                                status = dataMap.get("Status");
                                logger.info("status :;;;;;;;;;;;;; "+status);
                            }                             
                        }
                        else
                        {
                            // Non-zero MainCode sets Failure, but status stays "", so the Error
                            // branch below still runs and may overwrite Description from an Error
                            // record.
                            logger.info("mainCode for Fetch Freeze Code: "+mainCode);
                            logger.info("Exception : " + b_Parser.getValueOf("Exception"));
                            responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", b_Parser.getValueOf("Exception"));
			} 
             		
            if(status.equalsIgnoreCase("SUCCESS"))        
            {
                
                Set<Map<String, String>> dataSet_FrzCode = getXMLData(responseXml, "executeFinacleScript_CustomData");
                    logger.info("dataSet_FrzCode :;;;;;;;;;;;;; "+dataSet_FrzCode);
                    for(Map<String, String> dataMap_FrzCode : dataSet_FrzCode)
                    {                                
                        if(dataMap_FrzCode.isEmpty())
                             continue;
                            
                            FrzCode = dataMap_FrzCode.get("STATUS_FLG"); 
                            
                             responseMessage.put("Status", "Success");
                            responseMessage.put("Description", "Freeze Code Fetched Successfully");	
                             // Stored as FREEZE_CODE even when STATUS_FLG is absent, in which case
                             // the value is null.
                             responseData.put("FREEZE_CODE", FrzCode);
                             break;
                    } 
                    
                   
             }
        else
           {
    // Also reached with status "" after a non-zero MainCode; each non-empty Error record
    // overwrites, leaving the last as code : text.
    Set<Map<String, String>> dataSetStatusVerrError = getXMLData(responseXml, "Error");
            logger.info("!! dataSetStatusVerrError: "+ dataSetStatusVerrError);
    
            for(Map<String, String> dataMapStatusVerrError : dataSetStatusVerrError)
            {                    
                 if(dataMapStatusVerrError.isEmpty())
                    continue;
                
            String ErrorCode = dataMapStatusVerrError.get("ErrorCode");
            String ErrorDesc = dataMapStatusVerrError.get("ErrorDesc");
            responseMessage.put("Status", "Failure"); 
            responseMessage.put("Description", ErrorCode+ " : " + ErrorDesc);
            } 
   }}
      catch(Exception e)
      {
          logger.info("in response- Exception"+e.getMessage());
         responseMessage.put("Status", "Failure"); 
         responseMessage.put("Description", e.getMessage());
          
      }
      finally
      {
          responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
      }
       return responsebag;
  }
   //******************************** unfreezeAccount Starts********************************************//
 public List<Map<String,String>> unfreezeAccount(String responseXml)  
{      
          // Reads an unfreeze script reply the same way as freezeAccount. STATUS_FLG Y means
          // unfrozen now and N means already unfrozen, both reported as Success with different
          // Descriptions; any other value, "" included when no record exists, is Failure.
          logger= APILogger.getLoggerInstance("unfreezeAccount"); 
         try{
                      XMLParser parserAcc= new XMLParser();
                        parserAcc.setInputXML(responseXml);
                        String mainCodeAcc = parserAcc.getValueOf("MainCode");
                        logger.info("mainCodeAcc : "+mainCodeAcc);
                        if(mainCodeAcc.equalsIgnoreCase("0"))
                          {
                               String freeStatus = "";   
                              Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                              logger.info("!! dataSetStatusMapping: "+ dataSetStatus);
                                for(Map<String, String> dataMapStatusMap : dataSetStatus)
                                {   
                                    if(dataMapStatusMap.isEmpty())
                                        continue;
                                    
                                      freeStatus = dataMapStatusMap.get("Status");
                                 }    
                        logger.info("freeStatus : "+freeStatus);
                        if(freeStatus.equalsIgnoreCase("SUCCESS"))  
                        {     
                            String Status = "";
                             // STATUS_FLG comes from the script-response records, the last
                             // non-empty one visited; a missing flag gives null, which throws at
                             // the Y test.
                             Set<Map<String, String>> dataSetStatusFreeze = getXMLData(responseXml, "executeFinacleScriptResponse");
                              logger.info("!! dataSetStatusFreeze: "+ dataSetStatusFreeze);
                                for(Map<String, String> dataMapStatusMapFreeze : dataSetStatusFreeze)
                                {   
                                if(dataMapStatusMapFreeze.isEmpty())
                                    continue;
                                
                                    Status = dataMapStatusMapFreeze.get("STATUS_FLG");   																							
                        }
                            if(Status.equalsIgnoreCase("Y"))
                                {
                                    logger.info("SUCCESS~UNFREEZED"); 
                                    responseMessage.put("Status", "Success");
                                    responseMessage.put("Description", "Account Successfully UnFreezed");
                                }                            
                            else if(Status.equalsIgnoreCase("N"))
                                {
                                    logger.info("SUCCESS~UNFREEZED"); 
                                    responseMessage.put("Status", "Success");
                                    responseMessage.put("Description", "Account is already Unfrozen");
                                }
                            else
                            {
                                logger.info("status is"+Status);
                                responseMessage.put("Status", "Failure");
                                responseMessage.put("Description", "Some Error Occurred");  
                            }                        
                        }    
                        else
			{
                           String errDesc = "";
                            Set<Map<String, String>> dataSetStatusError = getXMLData(responseXml, "Error");
                            logger.info("!! dataSetStatusError: "+ dataSetStatusError);
                            for(Map<String, String> dataMapStatusError : dataSetStatusError)
                            {                   
                                   if(dataMapStatusError.isEmpty())
                                       continue;
                                   
					String ErrorCode = dataMapStatusError.get("ErrorCode");
					String ErrorDesc = dataMapStatusError.get("ErrorDesc");
					String ErrorSource = dataMapStatusError.get("ErrorSource");						
					// Only the last non-empty Error record visited is kept, as code : text :
					// source.
					errDesc = ErrorCode + " : " + ErrorDesc + " : " + ErrorSource;		
			}
                           
                           logger.info(errDesc);
                          responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", errDesc);
                        }
                    }           
                   else
		{
                        logger.info("Response  xml for Currency : mainCode : "+mainCodeAcc);
			logger.info("Exception : " + parserAcc.getValueOf("Exception"));	
                     responseMessage.put("Status", "Failure");
                     responseMessage.put("Description", parserAcc.getValueOf("Exception"));
		}
            
        }
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
         
            responseMessage.put("Status", "Failure");
            responseMessage.put("Description", e.getMessage());
            
        }
        finally
        {  
           responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);            
        }
       return responsebag;                       
    }
//******************************** unfreezeAccount Ends********************************************//
 //******************************** fetchRetailCustomerDetails Starts********************************************//
 public List<Map<String,String>>fetchRetailCustomerDetails(String responseXml)
 {
            // Reads a retail customer inquiry: on SUCCESS it takes the preferred phone from
            // PhoneEmailInfo and identity fields from RetCustInqRs, reformatting the birth date;
            // otherwise Error records fill the status map.
            logger= APILogger.getLoggerInstance("fetchRetailCustomerDetails");
        try
        {   
                // Stays "" for a null reply or a non-zero MainCode, sending control to the Error
                // branch.
                String status_post="";
                if(responseXml!=null)
                {
                    XMLParser b_Parser = new XMLParser();                      
                    b_Parser.setInputXML(responseXml);   
			// Writes the shared mainCode field; a non-numeric value throws and the catch reports
			// Failure.
			mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
                          logger.info("mainCode for blacklist: "+mainCode);
                         logger.info("responseXml :;;;;;;;;;;;;; "+responseXml);
                        if(mainCode == 0)
                        {
                             logger.info("responseXml :;;;;;;;;;;;;; "+responseXml);
                            Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                            // No empty-record filter: the last record visited sets status_post,
                            // possibly to null, and a null makes equals below throw into the
                            // catch.
                            for(Map<String, String> dataMapStatus : dataSetStatus)
                            {                    
                            status_post = dataMapStatus.get("Status");
                            }
                    }                               
                        else
                        {
                          logger.info("mainCode for blacklist: "+mainCode);
                          logger.info("Exception : " + b_Parser.getValueOf("Exception"));
                         responseMessage.put("Status", "Failure");
                         responseMessage.put("Description", b_Parser.getValueOf("Exception"));
                        } 
                }
               
                    logger.info("status_post :;;;;;;;;;;;;; "+status_post);
                    // equals is case-sensitive here, so only SUCCESS in capitals passes, unlike
                    // the equalsIgnoreCase tests elsewhere.
                    if(status_post.equals("SUCCESS"))
                    {
                             // Success is set before the records are parsed, so a later exception,
                             // such as a short BirthDt, replaces it with Failure while keys
                             // already stored stay in responseData.
                             responseMessage.put("Status", "Success");
                        responseMessage.put("Description", "Customer Details Fetched Successfully");                       
                        String CustId = "";
                        Set<Map<String, String>> dataSetPhone = getXMLData(responseXml, "PhoneEmailInfo");
                        logger.info("dataSetPhone : "+ dataSetPhone);
                      // Null and empty sets are both skipped; the phone keys are then absent from
                      // responseData.
                      if(dataSetPhone != null && !dataSetPhone.isEmpty())
                         {
                            for(Map<String, String> dataMapPhone : dataSetPhone)
                            {                    
                                if(dataMapPhone.isEmpty())
                                    continue;
                                
                                // Only phone entries, case ignored, are kept; email entries are
                                // skipped.
                                if(dataMapPhone.get("PhoneOrEmail") == null || !dataMapPhone.get("PhoneOrEmail").equalsIgnoreCase("Phone"))
                                    continue;
                                
                                // Only the preferred entry, PrefFlag Y, is kept; if several
                                // qualify, the last one visited supplies all three codes.
                                if(dataMapPhone.get("PrefFlag") == null || !dataMapPhone.get("PrefFlag").equalsIgnoreCase("Y"))
                                    continue;
                               
                                    logger.info("cityCode : "+ dataMapPhone.get("PhoneNumCityCode"));
                                    logger.info("countryCode : "+ dataMapPhone.get("PhoneNumCountryCode"));
                                    logger.info("localCode : "+ dataMapPhone.get("PhoneNumLocalCode"));
                                
                                responseData.put("PhoneNumCityCode", dataMapPhone.get("PhoneNumCityCode")); 
                                responseData.put("PhoneNumCountryCode", dataMapPhone.get("PhoneNumCountryCode")); 
                                responseData.put("PhoneNumLocalCode", dataMapPhone.get("PhoneNumLocalCode")); 
                                
                            }
                         }
                           Set<Map<String, String>> dataSet = getXMLData(responseXml, "RetCustInqRs");
                            logger.info("dataSet : "+ dataSet);
                          for(Map<String, String> dataMap : dataSet)
                          {                                
                            if(dataMap.isEmpty())
                                 continue;
                            
                                CustId = dataMap.get("CustId");
                                // CustId is stored before the date is parsed, so a bad BirthDt
                                // still leaves CustId in responseData.
                                responseData.put("CustId", CustId);
                            
                            String BirthDt = dataMap.get("BirthDt");
                             // Keeps the first ten characters, the yyyy-MM-dd part; a value
                             // shorter than ten throws StringIndexOutOfBoundsException and a
                             // missing BirthDt throws NullPointerException, both reported as
                             // Failure.
                             String Dob= BirthDt.substring(0,10);
                             SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd"); 
                              SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");                              
                             // Reformats yyyy-MM-dd to dd/MM/yyyy: 1990-05-17T00:00:00 becomes
                             // 17/05/1990. SimpleDateFormat is lenient by default, so an
                             // out-of-range day rolls over: 1990-02-30 becomes 02/03/1990.
                             String D_OB = sdf2.format(sdf1.parse(Dob));
                             responseData.put("D_OB", D_OB);
                            
                        
                            String FirstName = dataMap.get("FirstName");
                            responseData.put("FirstName", FirstName);
                            String LastName = dataMap.get("LastName");
                            responseData.put("LastName", LastName);
                            String MiddleName = dataMap.get("MiddleName");
                            responseData.put("MiddleName", MiddleName);
                            String IsMinor = dataMap.get("IsMinor");
                            responseData.put("IsMinor", IsMinor);
                            String PrefName = dataMap.get("PrefName");
                            responseData.put("PrefName", PrefName);
                            String Salutation = dataMap.get("Salutation");
                            responseData.put("Salutation", Salutation);
                            String ShortName = dataMap.get("ShortName");
                            responseData.put("ShortName", ShortName);
                            String MaritalStatus = dataMap.get("MaritalStatus");
                            responseData.put("MaritalStatus", MaritalStatus);
                            String Gender = dataMap.get("Gender");
                            responseData.put("Gender", Gender);
                            String AccName = dataMap.get("AcctName");
                            // The AcctName tag is stored under AccName.
                            responseData.put("AccName", AccName);
                            String StaffFlag = dataMap.get("StaffFlag");
                            responseData.put("StaffFlag", StaffFlag);
                            String relOpnDate = dataMap.get("RelationshipOpeningDt");
                            // RelationshipOpeningDt is stored as given, without the reformatting
                            // used for D_OB.
                            responseData.put("relOpnDate", relOpnDate);
                            logger.info("AccName : "+ AccName);
                            logger.info("BirthDt : "+ BirthDt);
                            logger.info("Gender : "+ Gender);
                            logger.info("MiddleName : "+ MiddleName);
                            
                          }
               }
            else
                {
                    // Error path for any status other than SUCCESS in capitals; the last non-empty
                    // Error record visited fills Description as code : text.
                    Set<Map<String, String>> dataSetStatusVerrError = getXMLData(responseXml, "Error");
                    logger.info("!! dataSetStatusVerrError: "+ dataSetStatusVerrError);
                    for(Map<String, String> dataMapStatusVerrError : dataSetStatusVerrError)
                    {                    
                            if(dataMapStatusVerrError.isEmpty())
                                continue;
                            
                        String ErrorCode = dataMapStatusVerrError.get("ErrorCode");
                        String ErrorDesc = dataMapStatusVerrError.get("ErrorDesc");
                        responseMessage.put("Status", "Failure");
                        responseMessage.put("Description", ErrorCode+ " : " + ErrorDesc);                       
                    } 
        }            
           
        }
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
              responseMessage.put("Status", "Failure");
            responseMessage.put("Description", e.getMessage());            
        }
          finally
        {           
            responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);           
        }
         return responsebag;
    }

//******************************** fetchRetailCustomerDetails Ends********************************************//
//******************************** fetchCorporateCustomerDetails Starts********************************************//

public List<Map<String,String>> fetchCorporateCustomerDetails(String responseXml)
{
         // Corporate counterpart of fetchRetailCustomerDetails: on SUCCESS it reads
         // CorporateCustomerDetails records and the preferred phone from phoneEmailData, both with
         // lowercase tag names.
         logger= APILogger.getLoggerInstance("fetchCorporateCustomerDetails");
    try{
        String status_post = "";
        if(responseXml!=null)
        {
                 XMLParser b_Parser = new XMLParser();   
                   b_Parser.setInputXML(responseXml); 
                  // Writes the shared mainCode field; a non-numeric value throws and the catch
                  // reports Failure.
                  mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
                      
                      logger.info("responseXml :;;;;;;;;;;;;; "+responseXml);
                        if(mainCode == 0)
                        {
                            Set<Map<String, String>> dataSetStatus = getXMLData(responseXml, "HostTransaction");
                            for(Map<String, String> dataMapStatus : dataSetStatus)
                            {                    
                            status_post = dataMapStatus.get("Status");
                            }
                    }                               
                        else
                        {
                            logger.info("Exception : " + b_Parser.getValueOf("Exception"));
                            responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", b_Parser.getValueOf("Exception"));
                        } 
        }
       
        // Case-sensitive, as in the retail reader: only SUCCESS in capitals passes.
        if(status_post.equals("SUCCESS"))
        {
                responseMessage.put("Status", "Success");
                responseMessage.put("Description", "Customer Details Fetched Successfully");  
                        
                
                Set<Map<String, String>> dataSet = getXMLData(responseXml, "CorporateCustomerDetails");
                logger.info("dataSet : "+ dataSet);
                    // Each non-empty record overwrites the same keys; the last one visited
                    // remains.
                    for(Map<String, String> dataMap : dataSet)
                    {                                
                            if(dataMap.isEmpty())
                                 continue;
                            
                        String corporate_name = dataMap.get("corporate_name");
                        responseData.put("corporate_name", corporate_name);

                        String date_of_incorporation = dataMap.get("date_of_incorporation");
                        responseData.put("date_of_incorporation", date_of_incorporation);
                          // The raw date is stored first, then its first ten characters are
                          // reformatted into D_OC: 2005-03-09 becomes 09/03/2005. A shorter or
                          // missing value throws after the raw value is stored, and the catch
                          // reports Failure.
                          String Doc= date_of_incorporation.substring(0,10);
                             SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd"); 
                              SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");                              
                             String D_OC = sdf2.format(sdf1.parse(Doc));
                             responseData.put("D_OC", D_OC);


                        String relationship_startdate = dataMap.get("relationship_startdate");
                        responseData.put("relationship_startdate", relationship_startdate);

                        String registration_number = dataMap.get("registration_number");
                        responseData.put("registration_number", registration_number);

                        logger.info("corporate_name : "+ corporate_name);
                        logger.info("date_of_incorporation : "+ date_of_incorporation);
                        logger.info("registration_number : "+ registration_number);
                        logger.info("relationship_startdate : "+ relationship_startdate);
                    }  
                    
                    Set<Map<String, String>> phoneEmailSet = getXMLData(responseXml, "phoneEmailData");  
                     // No empty-record filter is needed: a missing phoneoremail gives null and the
                     // check below skips that record.
                     for(Map<String, String> dataMap : phoneEmailSet)
                    {                                
                        String phoneOrEmail = dataMap.get("phoneoremail");
                         if(phoneOrEmail != null && phoneOrEmail.equalsIgnoreCase("PHONE"))
                         {
                           String prefFlag = dataMap.get("preferredflag");
                           if(prefFlag != null && prefFlag.equalsIgnoreCase("Y"))
                            {
                            // The preferred phone is stored as countryCode, stateCode (taken from
                            // phonenocitycode) and localCode; when several qualify the last
                            // visited wins.
                            String countryCode = dataMap.get("phonenocountrycode");
                            responseData.put("countryCode", countryCode);
                            String stateCode = dataMap.get("phonenocitycode");
                            responseData.put("stateCode", stateCode);
                            String localCode = dataMap.get("phonenolocalcode");
                            responseData.put("localCode", localCode);
                          }
                        }
                    } 
         }            
           
                    else
                   {
                        // Error path; the last non-empty Error record visited fills Description as
                        // code : text.
                        Set<Map<String, String>> dataSetStatusVerrError = getXMLData(responseXml, "Error");
                         logger.info("!! dataSetStatusVerrError: "+ dataSetStatusVerrError);
                        for(Map<String, String> dataMapStatusVerrError : dataSetStatusVerrError)
                        {                    
                                if(dataMapStatusVerrError.isEmpty())
                                    continue;
                                
                               String ErrorCode = dataMapStatusVerrError.get("ErrorCode");
                               String ErrorDesc = dataMapStatusVerrError.get("ErrorDesc");
                                responseMessage.put("Status", "Failure");                                
                               responseMessage.put("Description", ErrorCode+ " : " + ErrorDesc);
                         } 
        }    
    }
    catch(Exception e)
    {
       logger.info("in response- Exception"+e.getMessage());
            responseMessage.put("Status", "Failure");
            responseMessage.put("Description", e.getMessage()); 
    }
    finally
    {
        responsebag.add(0,responseMessage);
            responsebag.add(1,responseData);
        
    }
    return responsebag;
}
    
//******************************** fetchCorporateCustomerDetails Ends********************************************//

    //******************************** fetch BVN Starts********************************************//
public List<List<Map<String,String>>> fetchBVN(String responseXml) 
{          
            // Reads a BVN lookup reply using response tags with an a: prefix. ResponseCode 00 with
            // message Successful returns the a:BVNAccountName records; a message starting No BVN
            // linked to account is also Success, with no records; code 010 and a non-zero MainCode
            // give Failure as message~code.
            logger= APILogger.getLoggerInstance("fetchBVN");
         // Null unless the success test below passes.
         List<Map<String,String>> bvn=null;
         try{
               // A null or whitespace-only reply gives No Response Received.
               if ((responseXml != null) && (responseXml.trim().length() > 0)) 
              {
                      // Built with the reply in its constructor; only a:ResponseCode is read
                      // through it, the other tags through getTagValue.
                      XMLParser parser = new XMLParser(responseXml);                  
                      // A local String that hides the mainCode field, which this method leaves
                      // unchanged.
                      String mainCode = getTagValue(responseXml,"MainCode");
                      String responseCode = parser.getValueOf("a:ResponseCode");
                       String responseMessageText = getTagValue(responseXml,"a:ResponseMessage");
                      
                      logger.info("mainCode-->"+mainCode);
                      logger.info("responseMessage-->"+responseMessageText);
                       
                      // A null MainCode gives Invalid Response Received.
                      if(mainCode != null)
                      {  
                         if (mainCode.equals("0")) 
                         {	 
                            // The account-name records are read before the codes are checked but
                            // copied into bvn only on success.
                            Set<Map<String, String>> dataSet_ACCName = getXMLData(responseXml, "a:BVNAccountName");
                     	// Both parts must match exactly: code 00 and message Successful in that
                     	// casing. Code 00 with message successful falls to the else, where it
                     	// neither starts with No BVN linked to account nor has code 010, so the
                     	// status map is not written.
                     	if(responseCode.equals("00") && responseMessageText.equals("Successful")) 
                        {
                            responseMessage.put("Status", "Success");
                            responseMessage.put("Description", "BVN Fetched Successfully"); 
                            // A fresh list per call; empty records are dropped, so it can be empty
                            // but non-null on success.
                            bvn=new LinkedList<Map<String, String>>();
                           for(Map<String, String> dataMap : dataSet_ACCName)
                            {                             
                                 if(dataMap.isEmpty())
                                     continue;
                                 
                                   bvn.add(dataMap);
                           } 
                            
                                
                         }
                         else
                         {
                             // Case-sensitive prefix test; this path is Success without records,
                             // so bvn stays null.
                             if(responseMessageText.startsWith("No BVN linked to account"))
                             {
                              responseMessage.put("Status", "Success");
                               responseMessage.put("Description","No BVN linked to Account Number");                             
                             }
                          else if(responseCode.equals("010"))
                        {
                            // Message and code are read again with getTagValue and joined with ~,
                            // e.g. Invalid account~010.
                            String exceptionMessage= getTagValue(responseXml,"a:ResponseMessage");                  
                            String exceptionCode = getTagValue(responseXml,"a:ResponseCode");

                            responseMessage.put("Status", "Failure"); 
                            responseMessage.put("Description", exceptionMessage+"~"+exceptionCode);
                         }

                        }

                }      
		else 
                {                   
                            // A non-zero MainCode reports the same message~code pair.
                            String exceptionMessage= getTagValue(responseXml,"a:ResponseMessage");                  
                            String exceptionCode = getTagValue(responseXml,"a:ResponseCode");                   
                            responseMessage.put("Status", "Failure"); 
                            responseMessage.put("Description", exceptionMessage+"~"+exceptionCode);
                    }		 
               }
              else 
                {
                responseMessage.put("Status", "Failure");
                responseMessage.put("Description", "Invalid Response Received"); 
              }	
		
	}
	else
	{
            responseMessage.put("Status", "Failure");
            responseMessage.put("Description", "No Response Received");	
	}
    }
     
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
            responseMessage.put("Status", "Failure"); 
            responseMessage.put("Description", e.getMessage());
            }
        finally
        {
            // Only the status map goes into responsebag here, not responseData; then responsebag
            // and bvn are appended to responsebag2.
            responsebag.add(0,responseMessage);
            responsebag2.add(responsebag);
            responsebag2.add(bvn);
           
        } 
     
	return responsebag2;
}
 //******************************** fetch BVN Ends********************************************//
   //******************************** getAccountDetails i.e. fetch acct details Starts********************************************//
public List<Map<String, String>> getAccountDetails(String responseXml) 
{          
        // Reads a customer inquiry script reply. The path runs MainCode 0, then HostTransaction
        // Status SUCCESS or FAILURE, then SuccessOrFailure Y or N from the script's custom data; Y
        // copies phone, email, account name and SOL ID from custDtl records, and every other
        // outcome sets Status Error with a reason.
        logger= APILogger.getLoggerInstance("getAccountDetails");
    
	try
        {
            // A null or whitespace-only reply gives Status Error with No Response Received.
            if ((responseXml != null) && (responseXml.trim().length() > 0)) 
              {
                    logger.info("ResponseXml is not null");
                     XMLParser b_Parser = new XMLParser(); 
                     b_Parser.setInputXML(responseXml);
                     // Writes the shared mainCode field; a non-numeric value throws and the catch
                     // reports Failure.
                     mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
                    logger.info("mainCode for customer enquiry-->"+mainCode);
                    if(mainCode ==  0)
                      {		
                         logger.info("Maincode is zero");
                          // Every & is escaped before getXMLData reads the text, including ones
                          // that already begin an entity. So "A & B" becomes "A &amp; B", and
                          // "&lt;" becomes "&amp;lt;". MainCode was read above from the text
                          // before this replacement.
                          responseXml=responseXml.replaceAll("&", "&amp;");
                         logger.info("New Response Xml (after ampersand handling)-->"+responseXml);
                          Set<Map<String, String>> dataSetCust = getXMLData(responseXml, "HostTransaction");
                          logger.info("dataSet-->"+dataSetCust);
                          String status=null;
                          // The set is null- and size-checked; each non-null record overwrites
                          // status, so an empty last record leaves null and leads to the No value
                          // message below.
                          if(dataSetCust!=null&&dataSetCust.size()>0)
                          {
                              for(Map<String, String> dataMapCust : dataSetCust)
                              {
                                  if(dataMapCust!=null)
                                  {
                                        status=dataMapCust.get("Status");
                                  }
                              }
                          }
                          logger.info("Host Transaction status-->"+status);
                          if(status!=null)
                          {
                               if(status.equalsIgnoreCase("SUCCESS"))
                               {
                                   logger.info("For Customer Enquiry Call-->Host Transaction Status is success");
		                  Set<Map<String, String>> dataSetCustomer = getXMLData(responseXml, "executeFinacleScript_CustomData");
		                    logger.info("dataSetCustomer-->"+dataSetCustomer);
		                    String SuccessFailure=null;
		                    for(Map<String, String> dataMapCust : dataSetCustomer)
		                    {
		                        if(dataMapCust!=null)
		                        {
		                              // The same last-record rule applies to SuccessOrFailure; Y
		                              // and N are matched exactly, case included, whereas the
		                              // HostTransaction status was matched ignoring case.
		                              SuccessFailure=dataMapCust.get("SuccessOrFailure");
		                        }
		                    }
		                    if(SuccessFailure!=null)
		                    {
		                            if(SuccessFailure.equals("Y"))
		                            {
                                                    // custDtl is read from the whole escaped reply, not
                                                    // from inside the custom-data record chosen above.
                                                    Set<Map<String, String>> datasubset = getXMLData(responseXml, "custDtl");
                                                    logger.info("datasubset for custDtls-->"+datasubset);
                                                    // Success is set before the records are read; with
                                                    // no non-empty custDtl record the data map gains no
                                                    // keys.
                                                    responseMessage.put("Status", "Success");
                                                    responseMessage.put("Description", "Customer Details Fetched Successfully");
                                                    for(Map<String, String> dataMap : datasubset)
		                                     {
		                                          if(dataMap!=null&&dataMap.size()!=0)
		                                          {
                                                                    String phoneno1=dataMap.get("phoneno1");
		                                                    String email=dataMap.get("email");
		                                                    String acctName=dataMap.get("acctName");
		                                                    String acctSolId=dataMap.get("acctSolId");
		                                                    // Each key is written with "" when its tag is
		                                                    // missing or empty, so once a record is processed
		                                                    // phone, email, acctName and accSolId are all
		                                                    // present; the last non-empty record visited wins.
		                                                    if(phoneno1!=null&&phoneno1.length()>0)
		                                                    {
		                                                            responseData.put("phone", phoneno1);
		                                                    }
		                                                    else
		                                                    {
		                                                            responseData.put("phone", "");
		                                                    }
		                                                    if(email!=null&&email.length()>0)
		                                                    {
		                                                            responseData.put("email", email);
		                                                    }
		                                                    else
		                                                    {
		                                                            responseData.put("email", "");
		                                                    }
		                                                    if(acctName!=null&&acctName.length()>0)
		                                                    {
		                                                            // Every & in the value becomes the literal text
		                                                            // REPLACED_AMPERSAND: A&B becomes
		                                                            // AREPLACED_AMPERSANDB.
		                                                            acctName=acctName.replaceAll("&", "REPLACED_AMPERSAND");
		                                                            responseData.put("acctName", acctName);
		                                                    }
		                                                    else
		                                                    {
		                                                            responseData.put("acctName", "");
		                                                    }
		                                                    if(acctSolId!=null&&acctSolId.length()>0)
		                                                    {
		                                                            // The acctSolId tag is stored under accSolId.
		                                                            responseData.put("accSolId", acctSolId);
		                                                    }
		                                                    else
		                                                    {
		                                                            responseData.put("accSolId", "");
		                                                    }	
		                                          }
		                                    }
                                             }
                                              else if(SuccessFailure.equals("N"))
                                              {
                                                  logger.info("Customer Enquiry : SuccessFailure is N");
                                                  String ErrorMessage="";
                                                  for(Map<String, String> dataMapError : dataSetCustomer)
                                                  {
                                                  if(dataMapError!=null&&!dataMapError.isEmpty())
                                                  {
                                                        // Error_1 from the last non-empty custom-data record
                                                        // visited becomes Description; with none it is "".
                                                        ErrorMessage=dataMapError.get("Error_1");
                                                  }
                                                  }
                                                  responseMessage.put("Status", "Error");
                                                  responseMessage.put("Description",ErrorMessage);  									

                                              }
                                              else
                                              {
                                                   responseMessage.put("Status", "Error");
                                                    responseMessage.put("Description", "Invalid value for SuccessOrFailure returned in response."); 
                                              }
		                        }
		                        else
		                        {
		                            responseMessage.put("Status", "Error");
                                            responseMessage.put("Description", "No value for SuccessOrFailure returned in response."); 
		                        }

                                }
                                else if(status.equalsIgnoreCase("FAILURE"))
                                {
                                    logger.info("Customer Enquiry : Host Transaction Status is FAILURE");
                                    // The last non-empty Error record supplies ErrorDesc only;
                                    // code and source are not reported.
                                    Set<Map<String, String>> errorDataSet = getXMLData(responseXml, "Error");
                                    logger.info("errorDataSet-->"+errorDataSet);
                                    String ErrorDesc="";
		                    for(Map<String, String> errorDataMap : errorDataSet)
		                    {
		                         if(errorDataMap!=null&&!errorDataMap.isEmpty())
		                        {
		                             ErrorDesc=errorDataMap.get("ErrorDesc");
		                        }
		                    }
                                    responseMessage.put("Status", "Error");
                                    responseMessage.put("Description", ErrorDesc);
                                }
                                else
                                {
                                    // Any other status text is quoted at the end of Description,
                                    // e.g. a status of PENDING ends the text with
                                    // response:PENDING.
                                    responseMessage.put("Status", "Error");
                                    responseMessage.put("Description", "Invalid value for HostTransaction Status returned in response:"+status);
                                }
                          }
                          else
                          {
                            responseMessage.put("Status", "Error");
                                    responseMessage.put("Description", "No value for HostTransaction Status returned in response:");
                          }
                      }
                     	 else
	                   {
	                           logger.info("Customer Enquiry : Main Code is not zero.");
	                            // Non-zero MainCode gives Status Error with the raw Exception
	                            // text.
	                            String exception = b_Parser.getValueOf("Exception");
	                            logger.info("exception-->"+exception);
	                            responseMessage.put("Status", "Error");
	                            responseMessage.put("Description", exception);
	                   }

                    }
                     else
                     {
                            logger.info("Customer Enquiry : No Response Received");       
                            responseMessage.put("Status", "Error");
                            responseMessage.put("Description", "No Response Received.");
                    }
                }
             catch(Exception e)
             {
                   logger.info("in response- Exception"+e.getMessage());
                   // Exceptions give Failure, while every handled path above gives Error, so
                   // callers see both words for unsuccessful replies.
                   responseMessage.put("Status", "Failure");
                   responseMessage.put("Description", e.getMessage());
              }
             finally
             {
                 responsebag.add(0,responseMessage);
                 responsebag.add(1,responseData);
            }
	return responsebag;
 }
 //******************************** getAccountDetails i.e. fetch acct details Ends********************************************//
 
 //******************************fetchTransactionDetails***********************************//
public List<Map<String, String>> fetchTransactionDetails(String responseXml) 
{         
        // Reads a transaction-detail script reply along the same MainCode, HostTransaction and
        // SuccessOrFailure path as getAccountDetails, but on Y it reads partTranDetailLL records
        // into fourteen flat keys.
        logger= APILogger.getLoggerInstance("getAccountDetails");
    
	try
        {
         if ((responseXml != null) && (responseXml.trim().length() > 0)) 
              {
                    logger.info("ResponseXml is not null");
                    
                     XMLParser b_Parser = new XMLParser();                      
                     b_Parser.setInputXML(responseXml);
                     // Writes the shared mainCode field; a non-numeric value throws and the catch
                     // reports Failure.
                     mainCode = Integer.parseInt(b_Parser.getValueOf("MainCode"));
                    logger.info("mainCode for customer enquiry-->"+mainCode);						 
                    if(mainCode ==  0)                    
                      {		
                         logger.info("Maincode is zero");
                          // Same escaping as getAccountDetails: every & becomes &amp; before
                          // records are read.
                          responseXml=responseXml.replaceAll("&", "&amp;");
                         logger.info("New Response Xml (after ampersand handling)-->"+responseXml);
                          Set<Map<String, String>> dataSetCust = getXMLData(responseXml, "HostTransaction");
                          logger.info("dataSet-->"+dataSetCust);
                          String status=null;
                          if(dataSetCust!=null&&dataSetCust.size()>0)
                          {
                              for(Map<String, String> dataMapCust : dataSetCust)
                              {
                                  if(dataMapCust!=null)
                                  {
                                        // Each non-null record overwrites status, so an empty last
                                        // record leaves null and gives the No value message below.
                                        status=dataMapCust.get("Status");
                                  }
                              }
                          }
                          logger.info("Host Transaction status-->"+status);
                          if(status!=null)
                          {
                               if(status.equalsIgnoreCase("SUCCESS"))
                               {
                                   logger.info("For Customer Enquiry Call-->Host Transaction Status is success");
		                  Set<Map<String, String>> dataSetCustomer = getXMLData(responseXml, "executeFinacleScript_CustomData");
		                    logger.info("dataSetCustomer-->"+dataSetCustomer);
		                    String SuccessFailure=null;
		                    for(Map<String, String> dataMapCust : dataSetCustomer)
		                    {
		                        if(dataMapCust!=null)
		                        {
		                              // Last non-null record wins; Y and N are matched exactly,
		                              // case included.
		                              SuccessFailure=dataMapCust.get("SuccessOrFailure");
		                        }
		                    }
		                    if(SuccessFailure!=null)
		                    {
		                            if(SuccessFailure.equals("Y"))
		                            {
                                                    Set<Map<String, String>> datasubset = getXMLData(responseXml, "partTranDetailLL");
                                                    // Success is set first and replaced by Error below
                                                    // when no partTranDetailLL records come back.
                                                    responseMessage.put("Status", "Success");
                                                    responseMessage.put("Description", "Customer Details Fetched Successfully");
                                                    logger.info("datasubset for partTranDetailLL-->"+datasubset);
                                                    if(datasubset!=null&&datasubset.size()>0)
                                                    {
                                                        String tranId = "";
				                        String trandate = "";
				                        String valueDate = "";
				                        String reportCode = "";
				                        String refNum = "";
				                        String tranCrncyCode = "";
				                        String tranparticularcode = "";
				                        String tranParticulars = "";
				                        String transolid = "";
				                        String acctCrncy = "";
				                        String acctSolId = "";
				                        String remarks2 = "";
				                        String RRN = "";
				                        String postedDate = "";
                                                        // Each non-null record overwrites all fourteen
                                                        // locals, so responseData gets only the transaction
                                                        // visited last; an empty record makes
                                                        // tranParticulars null and the replaceAll below
                                                        // throws into the catch.
                                                        for(Map<String, String> dataMapTran : datasubset)
                                                        {
                                                            if(dataMapTran!=null)
                                                            {
                                                         tranId = dataMapTran.get("tranId");
                                                         trandate = dataMapTran.get("trandate");
                                                         valueDate = dataMapTran.get("valueDate");
                                                         reportCode = dataMapTran.get("reportCode");
                                                         refNum = dataMapTran.get("refNum");
                                                         tranCrncyCode = dataMapTran.get("tranCrncyCode");
                                                         tranparticularcode = dataMapTran.get("tranparticularcode");
                                                         tranParticulars = dataMapTran.get("tranParticulars");
                                                         // Removes every #: PAY#001#X becomes PAY001X. A
                                                         // record without tranParticulars throws here and the
                                                         // catch reports Failure.
                                                         tranParticulars=tranParticulars.replaceAll("#", "");
                                                         transolid = dataMapTran.get("transolid");
                                                         acctCrncy = dataMapTran.get("acctCrncy");
                                                         acctSolId = dataMapTran.get("acctSolId");
                                                         remarks2 = dataMapTran.get("remarks2");
                                                         RRN = dataMapTran.get("RRN");
                                                         // The posted tag is stored as postedDate.
                                                         postedDate = dataMapTran.get("posted");
                                                     }
                                                   }

		                                        responseData.put("tranId", tranId);
		                                        responseData.put("trandate", trandate);
		                                        responseData.put("valueDate", valueDate);
		                                        responseData.put("reportCode", reportCode);
		                                        responseData.put("refNum", refNum);
		                                        responseData.put("tranCrncyCode", tranCrncyCode);
		                                        responseData.put("tranparticularcode", tranparticularcode);
		                                        responseData.put("tranParticulars", tranParticulars);
		                                        responseData.put("transolid", transolid);
		                                        responseData.put("acctCrncy", acctCrncy);
		                                        responseData.put("acctSolId", acctSolId);
		                                        responseData.put("remarks2", remarks2);
		                                        responseData.put("RRN", RRN);
		                                        responseData.put("postedDate", postedDate);
                                                    }
		                                    else
		                                    {
		                                        // Replaces the Success set above with Error.
		                                        responseMessage.put("Status", "Error");
		                                        responseMessage.put("Description", "No Transaction Details returned in response");
		                                    }
                                             }
                                              else if(SuccessFailure.equals("N"))
                                              {
                                                  logger.info("Customer Enquiry : SuccessFailure is N");
                                                  String ErrorMessage="";
                                                  for(Map<String, String> dataMapError : dataSetCustomer)
                                                  {
                                                  if(dataMapError!=null&&!dataMapError.isEmpty())
                                                  {
                                                        // Error_1 from the last non-empty custom-data record
                                                        // visited becomes Description; none leaves "".
                                                        ErrorMessage=dataMapError.get("Error_1");
                                                  }
                                                  }
                                                  responseMessage.put("Status", "Error");
                                                  responseMessage.put("Description",ErrorMessage);  									

                                              }
                                              else
                                              {
                                                   responseMessage.put("Status", "Error");
                                                    responseMessage.put("Description", "Invalid value for SuccessOrFailure returned in response."); 
                                              }
		                        }
		                        else
		                        {
		                            responseMessage.put("Status", "Error");
                                            responseMessage.put("Description", "No value for SuccessOrFailure returned in response."); 
		                        }

                                }
                                else if(status.equalsIgnoreCase("FAILURE"))
                                {
                                    logger.info("Customer Enquiry : Host Transaction Status is FAILURE");
                                    Set<Map<String, String>> errorDataSet = getXMLData(responseXml, "Error");
                                    logger.info("errorDataSet-->"+errorDataSet);
                                    String ErrorDesc="";
		                    for(Map<String, String> errorDataMap : errorDataSet)
		                    {
		                         if(errorDataMap!=null&&!errorDataMap.isEmpty())
		                        {
		                             // The last non-empty Error record supplies only ErrorDesc.
		                             ErrorDesc=errorDataMap.get("ErrorDesc");
		                        }
		                    }
                                    responseMessage.put("Status", "Error");
                                    responseMessage.put("Description", ErrorDesc);
                                }
                                else
                                {
                                    responseMessage.put("Status", "Error");
                                    responseMessage.put("Description", "Invalid value for HostTransaction Status returned in response:"+status);
                                }
                          }
                          else
                          {
                            responseMessage.put("Status", "Error");
                                    responseMessage.put("Description", "No value for HostTransaction Status returned in response:");
                          }
                      }
                     	 else
	                   {
				
	                           logger.info("Customer Enquiry : Main Code is not zero.");
	                            String exception = b_Parser.getValueOf("Exception");
	                            logger.info("exception-->"+exception);
	                            responseMessage.put("Status", "Error");
	                            responseMessage.put("Description", exception);
	                   }

                    }
                     else
                     {
                            logger.info("Customer Enquiry : No Response Received");       
                            responseMessage.put("Status", "Error");
                            responseMessage.put("Description", "No Response Received.");
                    }
                }
                    
        catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
             responseMessage.put("Status", "Failure");
             responseMessage.put("Description", e.getMessage());
        }
        finally
        {	
        responsebag.add(0,responseMessage);
        responsebag.add(1,responseData);
        }
	return responsebag;
    }

//******************************fetchTransactionDetails*********************************//
  //******************************** Search Transaction Finacle Starts********************************************//
	public List<List<Map<String,String>>> searchTransactionFinacle(String responseXml) 
	{
            // Reads a transaction search reply and returns responsebag2 holding the status map and
            // the list of partTranDetailLL records. MainCode and the failure codes come from
            // getTagValue, and the HostTransaction and custom-data records from getXMLData.
            logger= APILogger.getLoggerInstance("searchTransactionFinacle");
		// Null unless some custom-data record has SuccessOrFailure Y.
		List<Map<String,String>> transactions=null;
		try
		{	
                    if ((responseXml != null) && (responseXml.trim().length() > 0)) 
                      {
                            
                            String SuccessFailure="";
                            // A local String that hides the mainCode field; null gives Invalid
                            // Response Received and any text other than 0 gives message~code from
                            // the a: tags.
                            String mainCode = getTagValue(responseXml,"MainCode");
                            String responseMessageText = getTagValue(responseXml,"a:ResponseMessage"); 
                            String status = "";
                            logger.info("mainCode-->"+mainCode);
                          logger.info("responseMessage-->"+responseMessageText);
                            if(mainCode != null)
                            {		
                                    if (mainCode.equals("0")) 
				      {
                                          Set<Map<String, String>> dataSet = getXMLData(responseXml, "HostTransaction");
                                          logger.info("dataSet-->"+dataSet);
                                           status = null;
                                          if(dataSet!=null&&dataSet.size()>0)
                                          {
                                              for(Map<String, String> dataMap : dataSet)
                                              {	
                                                  // Only non-empty records set status, so the last
                                                  // non-empty one visited decides; none leaves null
                                                  // and the No value message.
                                                  if(dataMap!=null&&dataMap.size()!=0)
                                                  {
                                                        status=dataMap.get("Status");
                                                  }
                                              }
                                          }
                                          logger.info("Host Transaction status-->"+status);
                                          if(status!=null)
                                          {	
                    
                                         if(status.equalsIgnoreCase("SUCCESS"))
                                           {
                                               // dataSet is reused for the custom-data records;
                                               // each non-empty record runs the Y/N handling below,
                                               // so with several records the last one visited sets
                                               // the final status.
                                               dataSet = getXMLData(responseXml, "executeFinacleScript_CustomData");
                                               logger.info("dataSet : "+ dataSet);
                                               for(Map<String, String> dataMap : dataSet)
                                               {
                                                    if(dataMap!=null&&dataMap.size()!=0)
                                                    {                   
                                                    // The key is read only when the text
                                                    // SuccessOrFailure occurs anywhere in the reply; if
                                                    // it does not, SuccessFailure stays "" and the
                                                    // record ends in the invalid-value Error. A record
                                                    // lacking the key while the text occurs elsewhere
                                                    // gives null, which throws at equals and ends in the
                                                    // catch.
                                                    if(responseXml.contains("SuccessOrFailure"))
                                                    {
                                                    SuccessFailure = dataMap.get("SuccessOrFailure");
                                                    }
                                               if(SuccessFailure.equals("Y"))
                                                  {
                                                            Set<Map<String, String>> datasubset = getXMLData(responseXml, "partTranDetailLL");
                                                            logger.info("datasubset for partTranDetailLL-->"+datasubset);
                                                            responseMessage.put("Status", "Success");
                                                            responseMessage.put("Description", "Transaction Fetched Successfully");
                                                            // A new list is built for each Y record from the
                                                            // same partTranDetailLL set, so the list from the
                                                            // last Y record visited is returned; empty records
                                                            // are dropped.
                                                            transactions=new LinkedList<Map<String,String>>();
                                                           for(Map<String, String> dataMapTran : datasubset)
                                                             {
                                                                 if(dataMapTran!=null&&!dataMapTran.isEmpty())
                                                                 {
                                                                       transactions.add(dataMapTran);
                                                                 }
                                                             }
                                                  }
                                                   else if(SuccessFailure.equals("N"))
                                          {
                                              logger.info("Transaction Search : SuccessFailure is N");
                                              // N is reported as Success with the Error_1 text,
                                              // e.g. Transaction Search : No records, and
                                              // transactions stays null unless an earlier record
                                              // was Y.
                                              responseMessage.put("Status", "Success");
                                              responseMessage.put("Description", "Transaction Search : "+dataMap.get("Error_1"));
                                          }
                                          else
                                          {
                                              responseMessage.put("Status", "Error");
                                              responseMessage.put("Description", "Transaction Search : Invalid value for SuccessOrFailure returned in response."); 
                                          }
                                      }
                                  }
                       } 
  
                       else if(status.equalsIgnoreCase("FAILURE"))
                      {
                          logger.info("Transaction Search : Host Transaction Status is FAILURE");
                          Set<Map<String, String>> errorDataSet = getXMLData(responseXml, "Error");
                          logger.info("errorDataSet-->"+errorDataSet);
                          String ErrorDesc="";
                          // Each non-empty Error record overwrites the status map, so the last
                          // visited supplies the text; with no usable record the status map is not
                          // written here.
                          for(Map<String, String> errorDataMap : errorDataSet)
                          {
                               if(errorDataMap!=null&&errorDataMap.size()!=0)
                              {
                                   ErrorDesc=errorDataMap.get("ErrorDesc");

                              responseMessage.put("Status", "Failure");
                              responseMessage.put("Description", "Transaction Search : "+ErrorDesc);

                             }
                          }

                      }
                       else
                       {
                            responseMessage.put("Status", "Failure");
                            responseMessage.put("Description", "Transaction Search : Invalid value for HostTransaction/Status returned in response:"+status);	
                       }
                       }
                       else
                       {
                           responseMessage.put("Status", "Failure");
                           responseMessage.put("Description", "Transaction Search : No value for HostTransaction/Status returned in response.");
                       }
                      }
                      else
                           {
                            // Non-zero MainCode joins the a: response message and code with ~.
                            String exceptionMessage= getTagValue(responseXml,"a:ResponseMessage");                  
                            String exceptionCode = getTagValue(responseXml,"a:ResponseCode");                   
                            responseMessage.put("Status", "Failure"); 
                            responseMessage.put("Description", exceptionMessage+"~"+exceptionCode);
                            }
                }		 
                           
                  else
                  {
                      responseMessage.put("Status", "Failure");
                      responseMessage.put("Description", "Invalid Response Received");
                  }	
    	     }
    	    else
    	    {
                responseMessage.put("Status", "Failure");
                responseMessage.put("Description", "No Response Received");	
    	    }

        }

    	catch(Exception e)
        {
            logger.info("in response- Exception"+e.getMessage());
              responseMessage.put("Status", "Failure");
              responseMessage.put("Description", e.getMessage());
        }
        finally
        {
           // As in fetchBVN, only the status map enters responsebag before responsebag and
           // transactions are appended to responsebag2.
           responsebag.add(0,responseMessage);
            responsebag2.add(responsebag);
             responsebag2.add(transactions);
        }
       return responsebag2;
	}
    	 //******************************** Search Transaction Finacle Ends********************************************// 

    //******************************** fetchTrasactionDetailsBAP Starts********************************************//
    	public List<Map<String, String>> fetchTrasactionDetailsBAP(String responseXml) 
	{
            // Reads a reply whose Output tag carries a JSON transaction record. ResponseCode 00
            // copies thirteen TransactionDetails fields into responseData; any other code reports
            // its ResponseMessage with Status Error.
            logger= APILogger.getLoggerInstance("searchTransactionFinacle");
		String status = "";  
                // Only null is rejected here; an empty string still goes to the parser.
                if(responseXml!=null)
                {
                    XMLParser xmlParser = new XMLParser();
                    xmlParser.setInputXML(responseXml);
                    // A missing or non-numeric MainCode is taken as -1 and reported as Error below.
                    // It is a local int, so the mainCode field is not updated.
                    int mainCode = -1;
                    try
                    {
                        mainCode = Integer.parseInt(xmlParser.getValueOf("MainCode"));
                    }
                    catch(NumberFormatException e)
                    {
                    }

                    logger.info("Maincode from XML : "+mainCode);
                    if(mainCode == 0)
	            {
                        // Only the JSON handling sits inside a try; the method has no outer catch
                        // or finally, so anything thrown outside it reaches the caller.
                        try
                        {
                              String output = xmlParser.getValueOf("Output");
                              // A blank or missing Output gives Error with API returns no output.
                              if(output !=null && !output.trim().equals(""))
                               {
                                    // Output that is not JSON makes JSONObject throw
                                    // JSONException, caught below as Invalid data received
                                    // followed by the exception text.
                                    JSONObject jobj = new JSONObject(output);

                                    // getString throws JSONException when ResponseCode is absent,
                                    // which lands in the catch below.
                                    status = jobj.getString("ResponseCode");
                                    logger.info("Response Code : "+status);

                                    if(status == null)
                                    {
                                        logger.info("Invalid Customer Info data received :");
                                        responseMessage.put("Status", "Error");  
                                        responseMessage.put("Description", "API didn not return a valid success code");
                                     }

                                   // Only 00 counts as success, compared ignoring case.
                                   if(!status.equalsIgnoreCase("00"))
                                   {
                                            logger.info("Invalid Response"+status);

                                            responseMessage.put("Status", "Error");
                                            // If ResponseMessage is absent, getString throws and
                                            // the catch replaces this Error with Invalid data
                                            // received plus the exception text.
                                            responseMessage.put("Description", jobj.getString("ResponseMessage")); 
                                    }
                                    else
				    {
                                            logger.info("Valid Response");	
                                            responseMessage.put("Status", "Success");
                                            responseMessage.put("Description", "Transaction Successfully Fetched");

                                            // Success is already set; if TransactionDetails is
                                            // absent or not an object, getJSONObject throws and
                                            // the catch overwrites Status with Error.
                                            JSONObject transaction = jobj.getJSONObject("TransactionDetails");

                                            String TransactionReference = "";
                                            String Customer = "";
                                            String Amount = "";
                                            String AmountPaid = "";
                                            String DebitAccountNumber = "";
                                            String BillerName = "";
                                            String BillerId = "";
                                            String PaymentMethod = "";
                                            String Status = "";
                                            String StatusDescription = "";
                                            String TransactionDate = "";
                                            String MeterToken = "";
                                            String CustomerName = "";


                                            // optString returns "" for absent keys, so all
                                            // thirteen keys are written. For
                                            // {"ResponseCode":"00","TransactionDetails":{"Amount":"500"}}
                                            // Amount is 500 and the other twelve are "".
                                            TransactionReference = transaction.optString("TransactionReference","");
                                            Customer = transaction.optString("Customer","");
                                            Amount = transaction.optString("Amount","");
                                            AmountPaid = transaction.optString("AmountPaid","");
                                            DebitAccountNumber = transaction.optString("DebitAccountNumber","");
                                            BillerName = transaction.optString("BillerName","");
                                            BillerId = transaction.optString("BillerId","");
                                            PaymentMethod = transaction.optString("PaymentMethod","");
                                            Status = transaction.optString("Status","");
                                            StatusDescription = transaction.optString("StatusDescription","");
                                            TransactionDate = transaction.optString("TransactionDate","");
                                            MeterToken = transaction.optString("MeterToken","");
                                            CustomerName = transaction.optString("CustomerName","");


                                            responseData.put("TransactionReference", TransactionReference);
                                            responseData.put("Customer", Customer);
                                            responseData.put("Amount", Amount);
                                            responseData.put("AmountPaid", AmountPaid);
                                            responseData.put("DebitAccountNumber", DebitAccountNumber);
                                            responseData.put("BillerName", BillerName);
                                            responseData.put("BillerId", BillerId);
                                            responseData.put("PaymentMethod", PaymentMethod);
                                            // This Status key in responseData holds the
                                            // transaction's own status and is separate from the
                                            // Status in responseMessage.
                                            responseData.put("Status", Status);
                                            responseData.put("StatusDescription", StatusDescription);
                                            responseData.put("TransactionDate", TransactionDate);
                                            responseData.put("MeterToken", MeterToken);
                                            responseData.put("CustomerName", CustomerName);
                                     }

                               }
                               else
                               {
                                    responseMessage.put("Status", "Error");
                                    responseMessage.put("Description", "API returns no output");
                               }
                       }

                      catch(Exception e)
                      {
                        // The exception's toString, class name included, is appended to the
                        // Description.
                        logger.info("Exception :"+e);
                        responseMessage.put("Status", "Error");
                        responseMessage.put("Description", "Invalid data received"+e);
                      }

                   }
                   else
                   {
                        logger.info("mainCode for fetchLinkedActDetails: "+mainCode);
                        logger.info("Exception : " + xmlParser.getValueOf("Exception"));
                        responseMessage.put("Status", "Error");
                        // A non-zero or unparsable MainCode reaches here; the Exception text
                        // follows Invalid data received with no space.
                        responseMessage.put("Description", "Invalid data received"+xmlParser.getValueOf("Exception"));
                    }
             }
             else
             {
                 responseMessage.put("Status", "Error");
                 responseMessage.put("Description", "API returns no valid response");
             }

                // Added after all branches on every path that returns normally, since this method
                // has no finally.
                responsebag.add(0, responseMessage);
                responsebag.add(1, responseData);
                return responsebag;
              }
        //******************************** fetchTrasactionDetailsBAP Ends********************************************//
    
}
