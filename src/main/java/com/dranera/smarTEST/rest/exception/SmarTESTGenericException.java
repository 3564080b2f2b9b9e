package com.dranera.smarTEST.rest.exception;

/**
 * Unchecked failure of any client call, carrying the message shown to the caller.
 */
public class SmarTESTGenericException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SmarTESTGenericException(String message) {
		super(message);
	}

}
