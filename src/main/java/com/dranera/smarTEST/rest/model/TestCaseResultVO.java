/*
 * Holds one test case's outcome as a plain bean of getters and setters, with its step results in a
 * list. The status is kept as a string, so callers store an EN_TESTCASE_STATUS name through
 * toString rather than the enum itself.
 */
package com.dranera.smarTEST.rest.model;

import java.util.List;

/**
 * Result of one test case with its step results; the status holds an EN_TESTCASE_STATUS name.
 */
public class TestCaseResultVO {

	public enum EN_TESTCASE_STATUS {
		PASSED, FAILED
	}

	private int testCaseId;

	private String testCaseName;

	private String testCaseActualResult;

	/**
	 * Nothing here checks that the value is an EN_TESTCASE_STATUS name; the client tests set it
	 * from status.toString(), giving PASSED or FAILED.
	 */
	private String testCaseStatus;

	private List<TestStepResultVO> stepResults;

	public int getTestCaseId() {
		return testCaseId;
	}

	public void setTestCaseId(int testCaseId) {
		this.testCaseId = testCaseId;
	}

	public String getTestCaseName() {
		return testCaseName;
	}

	public void setTestCaseName(String testCaseName) {
		this.testCaseName = testCaseName;
	}

	public String getTestCaseActualResult() {
		return testCaseActualResult;
	}

	public void setTestCaseActualResult(String testCaseActualResult) {
		this.testCaseActualResult = testCaseActualResult;
	}

	public String getTestCaseStatus() {
		return testCaseStatus;
	}

	public void setTestCaseStatus(String testCaseStatus) {
		this.testCaseStatus = testCaseStatus;
	}

	public List<TestStepResultVO> getStepResults() {
		return stepResults;
	}

	public void setStepResults(List<TestStepResultVO> stepResults) {
		this.stepResults = stepResults;
	}

}
