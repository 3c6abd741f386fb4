/*
 * Holds an error's code, message and details, all nullable. errorCode is boxed, so an absent code
 * stays distinct from 0.
 */
package net.zenvatra.novaplus.networking.model.response;

public final class ErrorResponse {
  public final Integer errorCode;
  public final String message;
  public final String details;

  public ErrorResponse(Integer errorCode, String message, String details) {
    this.errorCode = errorCode;
    this.message = message;
    this.details = details;
  }
}
