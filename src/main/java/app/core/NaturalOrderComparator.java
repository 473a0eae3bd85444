package app.core;

import java.util.Comparator;

import org.json.JSONObject;

public final class NaturalOrderComparator implements Comparator {
    public String key;

    public NaturalOrderComparator(String key) {
        this.key = key;
    }

    public static char charAt(int index, String text) {
        return index >= text.length() ? '\u0000' : text.charAt(index);
    }

    @Override
    public final int compare(Object left, Object right) {
        String optString = ((JSONObject)left).optString(this.key);
        String optString2 = ((JSONObject)right).optString(this.key);
        int index = 0;
        int index2 = 0;
        while (true) {
            char first = charAt(index, optString);
            char second = charAt(index2, optString2);
            // Skip spaces and leading zeros, counting the zeros of the current run
            int zeros = 0;
            for (; Character.isSpaceChar(first) || first == '0'; first = charAt(index, optString)) {
                if (first == '0') {
                    zeros++;
                } else {
                    zeros = 0;
                }
                index++;
            }
            int zeros2 = 0;
            for (; Character.isSpaceChar(second) || second == '0'; second = charAt(index2, optString2)) {
                if (second == '0') {
                    zeros2++;
                } else {
                    zeros2 = 0;
                }
                index2++;
            }
            if (Character.isDigit(first) && Character.isDigit(second)) {
                String rest = optString.substring(index);
                String rest2 = optString2.substring(index2);
                int digitIndex = 0;
                int digitIndex2 = 0;
                // The longer digit run wins; for equal lengths the first differing digit decides
                int bias = 0;
                while (true) {
                    char digit = charAt(digitIndex, rest);
                    char digit2 = charAt(digitIndex2, rest2);
                    if (!Character.isDigit(digit) && !Character.isDigit(digit2)) {
                        break;
                    }
                    if (!Character.isDigit(digit)) {
                        bias = -1;
                        break;
                    }
                    if (!Character.isDigit(digit2)) {
                        bias = 1;
                        break;
                    }
                    if (digit < digit2) {
                        if (bias == 0) {
                            bias = -1;
                        }
                    } else if (digit > digit2) {
                        if (bias == 0) {
                            bias = 1;
                        }
                    } else if (digit == '\u0000' && digit2 == '\u0000') {
                        break;
                    }
                    digitIndex++;
                    digitIndex2++;
                }
                if (bias != 0) {
                    return bias;
                }
            }
            if (first == '\u0000' && second == '\u0000') {
                return zeros - zeros2;
            }
            if (first < second) {
                return -1;
            }
            if (first > second) {
                return 1;
            }
            index++;
            index2++;
        }
    }
}
