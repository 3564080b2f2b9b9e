/*
 * Gathers static helpers that build Basic Authentication JSON request headers, turn selected HTTP
 * status codes into SmarTESTGenericException, and decode a URL-encoded JSON argument string into
 * SmarTESTArguments. The parser first URL-decodes the input, then lets Jackson fill
 * SmarTESTWrapper, then converts its string fields into typed SmarTESTArguments values. Both the
 * header builder and the parser log any failure at debug level and rethrow it as
 * SmarTESTGenericException with the cause message appended.
 */
package com.dranera.smarTEST.rest.utils;

import com.dranera.smarTEST.rest.exception.SmarTESTGenericException;
import com.dranera.smarTEST.rest.pojo.SmarTESTArguments;
import com.dranera.smarTEST.rest.pojo.SmarTESTWrapper;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

public class Utility 
{

	private static final Logger logger = Logger.getLogger(Utility.class);
	

	/********************************************************************/
	/**** Creates the HTTPHeaders for Basic Authentication &&********/
	/****  Takes the Credentials************************************/
	/*****************************************************************/
	public static HttpHeaders getHttpHeaders() {
		
		HttpHeaders headers = null;

		try 
		{
			// The user:password pair is turned into bytes with the platform default charset and
			// then Base64-encoded, which forms the value of the Basic Authorization header.
			String plainCreds = "<USERNAME>:<PASSWORD>";
			byte[] plainCredsBytes = plainCreds.getBytes();
			byte[] base64CredsBytes = Base64.encodeBase64(plainCredsBytes);
			String base64Creds = new String(base64CredsBytes);

			headers = new HttpHeaders();
			headers.add("Authorization", "Basic " + base64Creds);
			// Asks the server for JSON responses only.
			headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			
			return headers;
			}
		catch (Exception e) 
		   {
			logger.debug("Error While Creating adding header for Basic Authentication"+e);
			throw new SmarTESTGenericException("Error While Creating adding header for Basic Authentication "+e.getMessage());
		   }
		
		
	}

	/*********************************************************/
	/*******HandleErrorCode to skip the Flow and************/
	/******return the appropriate message to Front-End*******/
	/********************************************************/
	public static void handleErrorCode(String errorCode) {
		
		// Switching on a null string throws NullPointerException. Any code not listed, such as
		// "200", falls to default, and the method returns normally so the caller can continue.
		switch (errorCode) {
		
		case "401":
			throw new SmarTESTGenericException("Unauthorized: Invalid Credential");

		case "406":
			throw new SmarTESTGenericException("Content Type is Not Acceptable");

		case "404":
			throw new SmarTESTGenericException("Resource Not Found");

		case "405":
			throw new SmarTESTGenericException("Requested Http Mehtod Not Supported");

		case "403":
			throw new SmarTESTGenericException("Unauthorized");

		case "500":
			throw new SmarTESTGenericException("Internal Server Error:");
			
		default:
			break;

			}

	}
	
	
	/*****************************************************************************/
	/*******Parsing SmarTEST Arguments into SmarTestArguments Object************/
	/***************************************************************************/
	public static SmarTESTArguments parseSmarTestArguments(String str)	
	{
		SmarTESTArguments smarTestArguments = null ;
		
		try 
		{		
			System.out.println("**Enter: SmarTESTtParser Method**");
												
			// The input must be URL-encoded JSON; for example %7B becomes { before Jackson parses
			// it.
			String jsonString = URLDecoder.decode(str, "UTF-8");
			
			
			System.out.println("Decoded SmarTEST Arguments Json:");
			System.out.println(jsonString+"\n\n");
			
			Map<String,Integer> testCaseIdsByName = new HashMap<String,Integer>();
			
			ObjectMapper mapper = new ObjectMapper();
			SmarTESTWrapper smarTestWrapper = mapper.readValue(jsonString,	SmarTESTWrapper.class);
			
			System.out.println("Transforming... SmarTEST Json to SmarTESTArguments.\n\n");
			
			// A null testCaseNames or testCaseIds throws here, and the catch below turns that into
			// SmarTESTGenericException.
			String[] testcaseNames = smarTestWrapper.getTestCaseNames().split(",");
			String[] testcaseIds = smarTestWrapper.getTestCaseIds().split(",");
			
			// Pairs names and ids by index: names "a,b" with ids "3,7" give {a=3, b=7}. A repeated
			// name keeps its last id and extra ids are ignored. Fewer ids than names throws
			// ArrayIndexOutOfBoundsException, which is wrapped below.
			for(int i=0;i<testcaseNames.length;i++)
				{
					testCaseIdsByName.put(testcaseNames[i],Integer.parseInt(testcaseIds[i]));
				}		
			smarTestArguments = new SmarTESTArguments();
			
			smarTestArguments.setJenkinsJob(smarTestWrapper.getJenkinsJob());
			smarTestArguments.setJenkinsUrl(smarTestWrapper.getJenkinsURL());
			smarTestArguments.setMapTestCaseNamesAndTestCaseId(testCaseIdsByName);
			smarTestArguments.setSmartestUrl(smarTestWrapper.getSmarTESTURL());
			// Integer.parseInt throws NumberFormatException on a null or non-numeric execution id,
			// which is rethrown as SmarTESTGenericException.
			smarTestArguments.setTestExecutionId(Integer.parseInt(smarTestWrapper.getTestExecutionId()));
			
			System.out.println("Transforming SmarTEST Json to SmarTESTArguments is Done\n\n");
			return smarTestArguments;		
			
		}
		
		catch (Exception e) 
		{  
			logger.debug("Error Passing UrlEncoded String and Binding into SmarTestArguments class object"+e);		
			throw new SmarTESTGenericException("Error Passing UrlEncoded String and Binding into SmarTestArguments class object "+e.getMessage());

		}
		
	}
	
}
