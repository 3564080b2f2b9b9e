package com.dranera.smarTEST.rest.model;

/**
 * Result of one step of a test case; the status holds an EN_TESTSTEP_STATUS name.
 */
public class TestStepResultVO {

	public enum EN_TESTSTEP_STATUS {
		PASSED, FAILED
	}

	private int testStepId;

	private String expectedValue;

	private String status;

	public int getTestStepId() {
		return testStepId;
	}

	public void setTestStepId(int testStepId) {
		this.testStepId = testStepId;
	}

	public String getExpectedValue() {
		return expectedValue;
	}

	public void setExpectedValue(String expectedValue) {
		this.expectedValue = expectedValue;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
