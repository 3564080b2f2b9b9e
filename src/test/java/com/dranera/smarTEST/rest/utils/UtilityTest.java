/*
 * Tests Utility's two entry points. parseSmarTestArguments takes a URL-encoded JSON string and
 * fills SmarTESTArguments, including a map from each test case name to its id. handleErrorCode
 * maps an HTTP status code given as a string to a SmarTESTGenericException with a fixed message,
 * or returns normally for a code it does not list.
 */
package com.dranera.smarTEST.rest.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dranera.smarTEST.rest.exception.SmarTESTGenericException;
import com.dranera.smarTEST.rest.pojo.SmarTESTArguments;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class UtilityTest {

	// The encoded arguments held by the driver rest/client/Test.java.
	private static final String DRIVER_ARGUMENTS = "%7B%22SmarTESTURL%22%3A%22http%3A%2F%2Flocalhost%3A8080%2FSmarTEST%2F%22%2C+%22jenkinsURL%22%3A%22http%3A%2F%2F172.16.81.39%3A8081%2Fjenkins%22%2C%22jenkinsJob%22%3A%22SmartBotTest%22%2C%22testCaseNames%22%3A%22amazon001%2CAmazonCartTest001%22%2C+%22testCaseIds%22%3A%22234%2C233%22%2C+%22testExecutionId%22%3A%22125%22%7D";

	@Test
	public void parsesTheDriversEncodedArguments() {
		SmarTESTArguments arguments = Utility.parseSmarTestArguments(DRIVER_ARGUMENTS);

		assertEquals("http://localhost:8080/SmarTEST/", arguments.getSmartestUrl());
		assertEquals("http://172.16.81.39:8081/jenkins", arguments.getJenkinsUrl());
		assertEquals("SmartBotTest", arguments.getJenkinsJob());
		assertEquals(125, arguments.getTestExecutionId());
		Map<String, Integer> expected = new HashMap<String, Integer>();
		expected.put("amazon001", 234);
		expected.put("AmazonCartTest001", 233);
		assertEquals(expected, arguments.getMapTestCaseNamesAndTestCaseId());
	}

	@Test(expected = SmarTESTGenericException.class)
	public void argumentsWithoutTestCaseIdsAreRefused() throws Exception {
		// Leaving out testCaseIds makes parsing throw SmarTESTGenericException, so names without
		// ids are refused rather than mapped to nothing.
		Utility.parseSmarTestArguments(URLEncoder.encode(
				"{\"SmarTESTURL\":\"http://localhost/\",\"testCaseNames\":\"a\",\"testExecutionId\":\"1\"}", "UTF-8"));
	}

	@Test
	public void listedErrorCodesThrowTheirMessages() {
		// A LinkedHashMap keeps the codes in insertion order, so any failure reports in a stable
		// sequence; each message must match exactly, including the trailing colon for 500.
		Map<String, String> messages = new LinkedHashMap<String, String>();
		messages.put("401", "Unauthorized: Invalid Credential");
		messages.put("406", "Content Type is Not Acceptable");
		messages.put("404", "Resource Not Found");
		messages.put("405", "Requested Http Mehtod Not Supported");
		messages.put("403", "Unauthorized");
		messages.put("500", "Internal Server Error:");
		for (Map.Entry<String, String> entry : messages.entrySet()) {
			try {
				Utility.handleErrorCode(entry.getKey());
				fail("no exception for " + entry.getKey());
			} catch (SmarTESTGenericException e) {
				assertEquals(entry.getValue(), e.getMessage());
			}
		}
	}

	@Test
	public void unlistedErrorCodeReturnsNormally() {
		// Passes as long as no exception escapes, since 302 is not among the listed codes.
		Utility.handleErrorCode("302");
	}

}
