/*
 * Checks the three endpoint URLs that SmarTESTAPIBuilder derives from the base URL in
 * SmarTESTArguments: each call name follows an api segment, and the execution-details URL ends
 * with the execution id. A base URL with or without a trailing slash gives the same result, while
 * null arguments, an empty base URL or a null one all give empty strings.
 */
package com.dranera.smarTEST.builder;

import static org.junit.Assert.assertEquals;

import com.dranera.smarTEST.rest.pojo.SmarTESTArguments;

import org.junit.Test;

public class SmarTESTAPIBuilderTest {

	/**
	 * Fixes the execution id at 125 so the details endpoint can be checked as ending in /125.
	 */
	private static SmarTESTArguments arguments(String smartestUrl) {
		SmarTESTArguments arguments = new SmarTESTArguments();
		arguments.setSmartestUrl(smartestUrl);
		arguments.setTestExecutionId(125);
		return arguments;
	}

	@Test
	public void endpointsFollowTheBaseUrl() {
		for (String smartestUrl : new String[] { "http://localhost:8080/SmarTEST/", "http://localhost:8080/SmarTEST" }) {
			SmarTESTArguments arguments = arguments(smartestUrl);
			assertEquals("http://localhost:8080/SmarTEST/api/updateExecutionJenkinsDetails",
					SmarTESTAPIBuilder.restEndPointForUpdateJenkinsBuildNumber(arguments));
			assertEquals("http://localhost:8080/SmarTEST/api/updateExecutionResults",
					SmarTESTAPIBuilder.restEndPointForUpdateResult(arguments));
			assertEquals("http://localhost:8080/SmarTEST/api/getExecutionDetails/125",
					SmarTESTAPIBuilder.restEndPointForExecutionDetails(arguments));
		}
	}

	@Test
	public void noArgumentsOrEmptyBaseUrlGiveEmptyEndpoints() {
		for (SmarTESTArguments arguments : new SmarTESTArguments[] { null, arguments(""), arguments(null) }) {
			assertEquals("", SmarTESTAPIBuilder.restEndPointForUpdateJenkinsBuildNumber(arguments));
			assertEquals("", SmarTESTAPIBuilder.restEndPointForUpdateResult(arguments));
			assertEquals("", SmarTESTAPIBuilder.restEndPointForExecutionDetails(arguments));
		}
	}

}
