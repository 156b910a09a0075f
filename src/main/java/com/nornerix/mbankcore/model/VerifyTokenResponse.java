package com.nornerix.mbankcore.model;

/**
 * Only the status of this reply is read; its body is not.
 */
public class VerifyTokenResponse {
}
