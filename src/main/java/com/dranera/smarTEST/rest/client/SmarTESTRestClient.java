/*
 * Sends the three SmarTEST calls over HTTP with Spring's RestTemplate: a POST of the build number,
 * a POST of test results, and a GET of execution details. Each method asks SmarTESTAPIBuilder for
 * the endpoint and performs one exchange on a new RestTemplate. It then prints and logs the
 * response body and returns it as a map, logging its "response" and "reason" entries. No state is
 * shared between calls. Connection failures and builder errors are rethrown as
 * SmarTESTGenericException, while HTTP error statuses go to Utility.handleErrorCode, and if that
 * returns normally the method returns null.
 */
package com.dranera.smarTEST.rest.client;

import com.dranera.smarTEST.builder.SmarTESTAPIBuilder;
import com.dranera.smarTEST.rest.exception.SmarTESTGenericException;
import com.dranera.smarTEST.rest.model.ExecutionVO;
import com.dranera.smarTEST.rest.model.ResultsCallbackVO;
import com.dranera.smarTEST.rest.pojo.SmarTESTArguments;
import com.dranera.smarTEST.rest.utils.Utility;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

public class SmarTESTRestClient {
	private static final Logger logger = Logger
			.getLogger(SmarTESTRestClient.class);

	/**
	 * The body is read as a raw Map and returned as Map<String,String>, hence the suppressed
	 * warnings; the values are not checked to be strings.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map<String,String> updateJenkinsBuildNumber(SmarTESTArguments smartestArguments, ExecutionVO executionVO) {
		// Remains null if the exchange ends in an HTTP status error handled below.
		Map<String, String> responseMap = null;
		try {
        logger.debug("Entered Method Name: updateJenkinsBuildNumber");
		String uri = SmarTESTAPIBuilder.restEndPointForUpdateJenkinsBuildNumber(smartestArguments);
		logger.debug("RestEndPoint for UpdateJenkinsBuildNumber is: "
				+ uri);

		// The execution details become the POST body, sent with the headers from
		// Utility.getHttpHeaders.
		HttpEntity<ExecutionVO> entity = new HttpEntity<ExecutionVO>(
				executionVO, Utility.getHttpHeaders());
		// A new template is made per call; nothing is cached or reused between requests.
		RestTemplate restTemplate = new RestTemplate();
		ResponseEntity<Map> response = restTemplate.exchange(uri,
				HttpMethod.POST, entity, Map.class);
		if (response != null) {
			responseMap = response.getBody();
		}
		System.out.println("Response while updating Jenkins BuildNumber:\n");
		System.out.println("Response:");
		System.out.println(responseMap + "\n\n");
		// If the response has no body, these lookups throw NullPointerException, which the final
		// catch turns into SmarTESTGenericException.
		logger.debug("Response :" + responseMap.get("response"));
		logger.debug("Reason :" + responseMap.get("reason"));
		logger.debug("Successful Executed: "
				+ "updateJenkinsBuildNumber ");
		}catch (SmarTESTGenericException sg) {
			logger.debug("Successful Executed: "
					+ "updateJenkinsBuildNumber ");
			// Builder failures are rewrapped here; the exception is unchecked, since the builder
			// declares no throws clause, and this catch must come before the catch of Exception to
			// keep its own message.
			throw new SmarTESTGenericException("Exception Ocurs:" + sg);
		}catch (ResourceAccessException re) {
			logger.debug("Successful Executed: "
					+ "updateJenkinsBuildNumber ");
			// ResourceAccessException covers I/O failures such as a refused connection or a
			// timeout.
			throw new SmarTESTGenericException("Resource is not Available"
					+ re);
		}catch (HttpClientErrorException hcxe) {
			logger.debug("Successful Executed: "
					+ "updateJenkinsBuildNumber ");
			// Client and server error exceptions are subclasses of HttpStatusCodeException, so
			// they must be caught before it. The outcome depends on Utility.handleErrorCode; if it
			// returns, the method returns null.
			Utility.handleErrorCode(hcxe.getStatusCode().toString());
		} catch (HttpServerErrorException hsxe) {
			logger.debug("Successful Executed: "
					+ "updateJenkinsBuildNumber ");
			Utility.handleErrorCode(hsxe.getStatusCode().toString());
		} catch (HttpStatusCodeException hsxe) {
			logger.debug("Successful Executed: "
					+ "updateJenkinsBuildNumber ");
			// Catches status exceptions that are neither of the two subclasses above.
			Utility.handleErrorCode(hsxe.getStatusCode().toString());
		}catch (Exception e) {
			logger.debug("Successful Executed: "
					+ "updateJenkinsBuildNumber ");
			throw new SmarTESTGenericException("RestClientException : " + e);
		}
		return responseMap;
	}

	/**
	 * Same flow as updateJenkinsBuildNumber, but it posts a ResultsCallbackVO, and its error
	 * messages carry the cause's message.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map<String,String> updateResults(SmarTESTArguments smartestArguments, ResultsCallbackVO resultsCallbackVO) {
		Map<String, String> responseMap = null;
		try {
			logger.debug("Entered Method Name: updateResults ");
			String uri = SmarTESTAPIBuilder.restEndPointForUpdateResult(smartestArguments);
			logger.debug("RestEndPoint for UpdateJenkinsBuildNumber is: "+ uri);
			HttpEntity<ResultsCallbackVO> entity = new HttpEntity<ResultsCallbackVO>(
            resultsCallbackVO, Utility.getHttpHeaders());
			RestTemplate restTemplate = new RestTemplate();
			ResponseEntity<Map> response = restTemplate.exchange(uri,HttpMethod.POST, entity, Map.class);
	      if (response != null) {
		  responseMap = response.getBody();
	     }
		System.out.println("Response while updating TestCase Results:\n");
		System.out.println("Response:");
		System.out.println(responseMap + "\n\n");
		logger.debug("Response :" + responseMap.get("response"));
		logger.debug("Reason :" + responseMap.get("reason"));
		logger.debug("Successful Executed: "
				+ "updateResults ");
		} catch (SmarTESTGenericException sg) {
			logger.debug("Error while "
					+ "updateResults " + sg);
			throw new SmarTESTGenericException("Error while "
					+ "updateResults " + sg.getMessage());
		}catch (ResourceAccessException re) {
			logger.debug("Error while "
					+ "updateResults " + re);
			throw new SmarTESTGenericException("Resource is not Available"
					+ re.getMessage());
		}catch (HttpClientErrorException hcxe) {
			logger.debug("Error while "
					+ "updateResults " + hcxe);
			Utility.handleErrorCode(hcxe.getStatusCode().toString());
		} catch (HttpServerErrorException hsxe) {
			logger.debug("Error while "
					+ "updateResults " + hsxe);
			Utility.handleErrorCode(hsxe.getStatusCode().toString());
		} catch (HttpStatusCodeException hsxe) {
			logger.debug("Error while "
					+ "updateResults " + hsxe);
			Utility.handleErrorCode(hsxe.getStatusCode().toString());
		}catch (Exception e) {
			logger.debug("Error while "
					+ "updateResults " + e);
			throw new SmarTESTGenericException("Error while "
					+"updateResults : " + e.getMessage());
		}
		return responseMap;
	}	

	/**
	 * Same flow again, as a GET; the execution id travels in the URI built by the builder.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map<String,String> getExecutionDetails(SmarTESTArguments smartestArguments) {
		Map<String, String> responseMap = null;
		try {
        logger.debug("Entered Method Name: getExecutionDetails");
	    String uri = SmarTESTAPIBuilder.restEndPointForExecutionDetails(smartestArguments);
		logger.debug("RestEndPoint for getExecutionDetails is: "
				+ uri);
		RestTemplate restTemplate = new RestTemplate();
		// new HttpEntity(null) sends neither a body nor, unlike the POST methods, the headers from
		// Utility.getHttpHeaders.
		ResponseEntity<Map> response = restTemplate.exchange(uri,HttpMethod.GET, new HttpEntity(null), Map.class);
	      if (response != null) {
		  responseMap = response.getBody();
	     }
	  System.out.println("Response while getting Execution Details:\n");
	  System.out.println("Response:");
	  System.out.println(responseMap + "\n\n");
	  logger.debug("Response :" + responseMap.get("response"));
	  logger.debug("Reason :" + responseMap.get("reason"));
	  logger.debug("Successful Executed: "
			+ "getting Execution Details ");
		}catch (SmarTESTGenericException sg) {
			logger.debug("Successful Executed: "
					+ "getting Execution Details ");
			throw new SmarTESTGenericException("Exception Ocurs:" + sg);
		}catch (ResourceAccessException re) {
			logger.debug("Successful Executed: "
					+ "getting Execution Details ");
			throw new SmarTESTGenericException("Resource is not Available"
					+ re);
		}catch (HttpClientErrorException hcxe) {
			logger.debug("Successful Executed: "
					+ "getting Execution Details ");
			Utility.handleErrorCode(hcxe.getStatusCode().toString());
		} catch (HttpServerErrorException hsxe) {
			logger.debug("Successful Executed: "
					+ "getting Execution Details ");
			Utility.handleErrorCode(hsxe.getStatusCode().toString());
		} catch (HttpStatusCodeException hsxe) {
			logger.debug("Successful Executed: "
					+ "getting Execution Details ");
			Utility.handleErrorCode(hsxe.getStatusCode().toString());
		}catch (Exception e) {
			logger.debug("Successful Executed:"
					+ "getting Execution Details ");
			throw new SmarTESTGenericException("RestClientException : " + e);
		}
		// Null when an HTTP error status was passed to Utility.handleErrorCode and that call
		// returned.
		return responseMap;
	}

}
