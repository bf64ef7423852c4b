/*
 * Contract for one call that takes a document as bytes and returns bytes.
 */
package com.dorridex.existabc.util;

public interface ExchangeService {
  public byte[] callService (byte[] xmldocument);
}
