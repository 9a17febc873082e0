/*
 * Pulls the result status out of an Alipay result string when constructed.
 */
package com.mu.gymtrain.Utils;

/**
 * Alipay's answer "resultStatus={…};memo={…};result={…}"; 9000 means paid.
 */
public class PayResult {

    private String resultStatus;

    /**
     * "resultStatus={9000};memo={}" yields "9000"; null input, no prefix or no closing brace
     * leaves null.
     */
    public PayResult(String rawResult) {
        String prefix = "resultStatus={";
        int start = rawResult == null ? -1 : rawResult.indexOf(prefix);
        if (start >= 0) {
            start += prefix.length();
            int end = rawResult.indexOf('}', start);
            resultStatus = end >= 0 ? rawResult.substring(start, end) : null;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
