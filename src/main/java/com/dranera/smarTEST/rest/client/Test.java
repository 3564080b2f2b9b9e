/*
 * Runs the client by hand against a server. It parses a URL-encoded argument string, posts a build
 * number for the execution id that string carries, then posts results for two test cases with one
 * step each. Both calls sit in one try block in that order, so a failure in the first skips the
 * second. Any exception is printed rather than thrown.
 */
package com.dranera.smarTEST.rest.client;

import com.dranera.smarTEST.rest.model.ExecutionVO;
import com.dranera.smarTEST.rest.model.ResultsCallbackVO;
import com.dranera.smarTEST.rest.model.TestCaseResultVO;
import com.dranera.smarTEST.rest.model.TestStepResultVO;
import com.dranera.smarTEST.rest.pojo.SmarTESTArguments;
import com.dranera.smarTEST.rest.utils.Utility;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Test {

	public static void main(String[] args) throws JsonParseException,
			JsonMappingException, IOException {
		try {
			// URL-encoded argument text handed to Utility.parseSmarTestArguments, whose result
			// supplies the server URL and execution id used below.
			String str = "%7B%22SmarTESTURL%22%3A%22http%3A%2F%2Flocalhost%3A8080%2FSmarTEST%2F%22%2C+%22jenkinsURL%22%3A%22http%3A%2F%2F172.16.81.39%3A8081%2Fjenkins%22%2C%22jenkinsJob%22%3A%22SmartBotTest%22%2C%22testCaseNames%22%3A%22amazon001%2CAmazonCartTest001%22%2C+%22testCaseIds%22%3A%22234%2C233%22%2C+%22testExecutionId%22%3A%22125%22%7D";
			SmarTESTArguments smarTestArguments = Utility
					.parseSmarTestArguments(str);
			SmarTESTRestClient smarTestRestClient = new SmarTESTRestClient();
			ExecutionVO executionVO = new ExecutionVO();
			 executionVO.setExecutionId(smarTestArguments.getTestExecutionId());
			 // A fixed build number is sent along with the execution id taken from the parsed
			 // arguments.
			 executionVO.setJenkindsbuildNumber(14);
			smarTestRestClient.updateJenkinsBuildNumber(smarTestArguments,
					executionVO);

			ResultsCallbackVO resultsCallbackVO = new ResultsCallbackVO();
			// The results payload uses a fixed execution id of 1 and the report URL "abc", not the
			// id from the arguments.
			resultsCallbackVO.setExecutionId(1);
			resultsCallbackVO.setExecutionReportURL("abc");
			List<TestCaseResultVO> list = new ArrayList<TestCaseResultVO>();
			TestCaseResultVO r1 = new TestCaseResultVO();
			r1.setTestCaseName("tc1");
			r1.setTestCaseId(1);
			r1.setTestCaseActualResult("pass");
			// Status strings come from the enums' toString.
			r1.setTestCaseStatus(TestCaseResultVO.EN_TESTCASE_STATUS.PASSED.toString());
			List<TestStepResultVO> testStepResultVOList = new ArrayList<TestStepResultVO>();
			TestStepResultVO tr1 = new TestStepResultVO();
			tr1.setTestStepId(1);
			tr1.setExpectedValue(TestStepResultVO.EN_TESTSTEP_STATUS.PASSED.toString());
			tr1.setStatus(TestStepResultVO.EN_TESTSTEP_STATUS.PASSED.toString());
			testStepResultVOList.add(tr1);
			r1.setStepResults(testStepResultVOList);

			TestCaseResultVO r2 = new TestCaseResultVO();
			r2.setTestCaseName("tc2");
			r2.setTestCaseId(2);
			r2.setTestCaseActualResult("pass");
			r2.setTestCaseStatus(TestCaseResultVO.EN_TESTCASE_STATUS.PASSED.toString());
			List<TestStepResultVO> testStepResultVOList1 = new ArrayList<TestStepResultVO>();
			TestStepResultVO tr2 = new TestStepResultVO();
			tr2.setTestStepId(1);
			tr2.setExpectedValue("pass");
			tr2.setStatus(TestStepResultVO.EN_TESTSTEP_STATUS.PASSED.toString());
			testStepResultVOList1.add(tr2);
			r2.setStepResults(testStepResultVOList1);

			// Each case's step list is set before the case is added, so the payload carries two
			// cases with one step each.
			list.add(r1);
			list.add(r2);

			resultsCallbackVO.setResults(list);

			smarTestRestClient
					.updateResults(smarTestArguments, resultsCallbackVO);

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}

	}
}
