/*
 * Runs SmarTESTRestClient against a ServerStub on a local port, sending updates and reading them
 * back through getExecutionDetails, which returns the execution as a map of its JSON fields. One
 * server is started before all tests and stopped after them, so stored executions are shared, and
 * each test that writes uses its own execution id. The failure cases check that a 404 and a
 * refused connection both surface as SmarTESTGenericException with fixed messages.
 */
package com.dranera.smarTEST.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dranera.smarTEST.rest.exception.SmarTESTGenericException;
import com.dranera.smarTEST.rest.model.ExecutionVO;
import com.dranera.smarTEST.rest.model.ResultsCallbackVO;
import com.dranera.smarTEST.rest.model.TestCaseResultVO;
import com.dranera.smarTEST.rest.model.TestStepResultVO;
import com.dranera.smarTEST.rest.pojo.SmarTESTArguments;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stub.ServerStub;

public class SmarTESTRestClientTest {

	private static ServerStub server;

	private final SmarTESTRestClient client = new SmarTESTRestClient();

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system pick a free port; arguments(int) reads it back through getPort so
		// every URL points at the chosen port.
		server = new ServerStub(0);
		server.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	private static SmarTESTArguments arguments(String smartestUrl, int executionId) {
		SmarTESTArguments arguments = new SmarTESTArguments();
		arguments.setSmartestUrl(smartestUrl);
		arguments.setTestExecutionId(executionId);
		return arguments;
	}

	private static SmarTESTArguments arguments(int executionId) {
		return arguments("http://localhost:" + server.getPort() + "/SmarTEST/", executionId);
	}

	private static TestCaseResultVO testCase(int id, String name, TestCaseResultVO.EN_TESTCASE_STATUS status) {
		TestStepResultVO step = new TestStepResultVO();
		step.setTestStepId(1);
		step.setExpectedValue("shown");
		// Builds the step status from the case status's name, so a FAILED case gets a FAILED step;
		// valueOf throws if the two enums stop sharing constant names.
		step.setStatus(TestStepResultVO.EN_TESTSTEP_STATUS.valueOf(status.name()).toString());
		TestCaseResultVO testCase = new TestCaseResultVO();
		testCase.setTestCaseId(id);
		testCase.setTestCaseName(name);
		testCase.setTestCaseActualResult("shown");
		testCase.setTestCaseStatus(status.toString());
		testCase.setStepResults(Arrays.asList(step));
		return testCase;
	}

	@Test
	public void buildNumberUpdateIsReadBack() {
		ExecutionVO execution = new ExecutionVO();
		execution.setExecutionId(7);
		execution.setJenkindsbuildNumber(21);
		client.updateJenkinsBuildNumber(arguments(7), execution);

		Map<?, ?> details = client.getExecutionDetails(arguments(7));
		// Parsed JSON gives the number back as an Integer, which is why it equals the boxed
		// literal 21; a Long would not.
		assertEquals(21, details.get("jenkindsbuildNumber"));
	}

	@Test
	public void resultsUpdateIsReadBack() {
		ResultsCallbackVO results = new ResultsCallbackVO();
		results.setExecutionId(8);
		results.setExecutionReportURL("report/8");
		results.setResults(Arrays.asList(testCase(1, "login", TestCaseResultVO.EN_TESTCASE_STATUS.PASSED),
				testCase(2, "cart", TestCaseResultVO.EN_TESTCASE_STATUS.FAILED)));
		client.updateResults(arguments(8), results);

		Map<?, ?> details = client.getExecutionDetails(arguments(8));
		assertEquals("report/8", details.get("executionReportURL"));
		List<?> stored = (List<?>) details.get("results");
		assertEquals(2, stored.size());
		// Index 1 is cart, the second case posted, so the test relies on the list keeping the
		// order it was sent in.
		Map<?, ?> cart = (Map<?, ?>) stored.get(1);
		assertEquals("cart", cart.get("testCaseName"));
		assertEquals("FAILED", cart.get("testCaseStatus"));
		assertEquals("FAILED", ((Map<?, ?>) ((List<?>) cart.get("stepResults")).get(0)).get("status"));
	}

	@Test
	public void unreportedExecutionIsNotFound() {
		try {
			client.getExecutionDetails(arguments(999));
			fail("no exception");
		} catch (SmarTESTGenericException e) {
			assertEquals("Resource Not Found", e.getMessage());
		}
	}

	@Test
	public void serverThatDoesNotListenIsNotAvailable() throws Exception {
		// Binding port 0 and then closing the socket yields a port that most likely has nothing
		// listening, so the connection is refused.
		ServerSocket closed = new ServerSocket(0);
		int port = closed.getLocalPort();
		closed.close();
		try {
			client.getExecutionDetails(arguments("http://localhost:" + port + "/SmarTEST/", 1));
			fail("no exception");
		} catch (SmarTESTGenericException e) {
			// Only the prefix is checked; the full message is passed as assertion text so a
			// failure shows it.
			assertTrue(e.getMessage(), e.getMessage().startsWith("Resource is not Available"));
		}
	}

	@Test
	public void driverReportsBothUpdates() throws Exception {
		// The driver's reports are read back from port 8080, for execution 125's build number and
		// execution 1's results, so the server must bind that port, and creating it throws if the
		// port is taken.
		ServerStub driversServer = new ServerStub(8080);
		driversServer.start();
		try {
			com.dranera.smarTEST.rest.client.Test.main(new String[0]);

			String url = "http://localhost:8080/SmarTEST/";
			assertEquals(14, client.getExecutionDetails(arguments(url, 125)).get("jenkindsbuildNumber"));
			Map<?, ?> results = client.getExecutionDetails(arguments(url, 1));
			assertEquals(2, ((List<?>) results.get("results")).size());
		} finally {
			driversServer.stop();
		}
	}

}
