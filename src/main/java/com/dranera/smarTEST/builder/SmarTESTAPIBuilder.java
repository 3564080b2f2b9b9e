/*
 * Builds the absolute REST endpoint URLs the client calls, each from the server base URL held in
 * SmarTESTArguments. Every method follows the same steps: print and log the base URL, join it to a
 * fixed api path with exactly one slash, and return the result. A null argument object or a null
 * or empty base URL yields an empty string rather than an exception. Any failure inside is
 * rethrown as SmarTESTGenericException.
 */
package com.dranera.smarTEST.builder;

import com.dranera.smarTEST.rest.exception.SmarTESTGenericException;
import com.dranera.smarTEST.rest.pojo.SmarTESTArguments;

import org.apache.log4j.Logger;

public class SmarTESTAPIBuilder {

	private static final Logger logger = Logger
			.getLogger(SmarTESTAPIBuilder.class);

	public static String restEndPointForUpdateJenkinsBuildNumber(
			SmarTESTArguments smartestArguments) {
		// Stays empty unless a usable base URL is found, so callers receive "" instead of null.
		String uri = "";
		try{
		logger.debug("Enter into Method: restEndPointForUpdateJenkinsBuildNumber");

		if (smartestArguments != null) {
			String contextPath = smartestArguments.getSmartestUrl();
			
			System.out.println("SmarTEST Server URI:");
			System.out.println(smartestArguments.getSmartestUrl()+ "\n");
			
			logger.debug("SmarTEST Server URI: " + smartestArguments.getSmartestUrl());
			if (contextPath != null && !contextPath.isEmpty()) {
				uri = contextPath + (contextPath.endsWith("/") ? "" : "/") + "api/updateExecutionJenkinsDetails";
				logger.debug("******* RestEndpoint Url for updateExecutionResults is: "+uri);
			}
		}
		logger.debug("Exit from Method :restEndPointForUpdateJenkinsBuildNumber");
		}catch(Exception e){
			logger.debug("Error While Creating RestEndPoint URl for restEndPointForUpdateJenkinsBuildNumber "+e);
			// Only the cause's message text goes into the new exception, not the cause object
			// itself.
			throw new SmarTESTGenericException("Error While Creating restEndPointForUpdateJenkinsBuildNumber " +e.getMessage());
		}
		return uri;
	}

	/**
	 * Same joining as above, for the endpoint that receives test case results.
	 */
	public static String restEndPointForUpdateResult(
			SmarTESTArguments smarTestArguments) {
		String uri = "";
		try{
		logger.debug("Enter into Method: restEndPointForUpdateResult");

		if (smarTestArguments != null) {
			String contextPath = smarTestArguments.getSmartestUrl();
			System.out.println("SmarTEST Server URI:");
			System.out.println(smarTestArguments.getSmartestUrl()+ "\n");
			
			logger.debug("******* SmarTEST Server URI: " + smarTestArguments.getSmartestUrl());
			if (contextPath != null && !contextPath.isEmpty()) {
				uri = contextPath + (contextPath.endsWith("/") ? "" : "/") + "api/updateExecutionResults";
				logger.debug("******* RestEndpoint Url for updateExecutionResults is: "+uri);
			}
		}
		}catch(Exception e){
			logger.debug("Error While Creating RestEndPoint URl for restEndPointForUpdateJenkinsBuildNumber "+e);
			throw new SmarTESTGenericException("Error While Creating restEndPointForUpdateResult " +e.getMessage());
		}
		return uri;
	}

	/**
	 * Unlike the other two, this endpoint ends with a path segment taken from the test execution
	 * id.
	 */
	public static String restEndPointForExecutionDetails(
			SmarTESTArguments smarTestArguments) {
		String uri = "";
		try{
		logger.debug("Enter into Method: restEndPointForExecutionDetails");

		if (smarTestArguments != null) {
			String contextPath = smarTestArguments.getSmartestUrl();
			System.out.println("SmarTEST Server URI:");
			System.out.println(smarTestArguments.getSmartestUrl()+ "\n");
			
			logger.debug("******* SmarTEST Server URI: " + smarTestArguments.getSmartestUrl());
			if (contextPath != null && !contextPath.isEmpty()) {
				uri = contextPath + (contextPath.endsWith("/") ? "" : "/") + "api/getExecutionDetails/" + smarTestArguments.getTestExecutionId();
				logger.debug("******* RestEndpoint Url for getting ExecutionResults is: "+uri);
			}
		}
		}catch(Exception e){
			logger.debug("Error While Creating RestEndPoint URl for restEndPointForExecutionDetails "+e);
			throw new SmarTESTGenericException("Error While Creating restEndPointForExecutionDetails " +e.getMessage());
		}
		return uri;
	}

}
