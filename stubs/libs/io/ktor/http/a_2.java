package io.ktor.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Ktor's URL encoding (short name a_2): f percent-encodes a URL part (spaces as %20,
 * or as + when spaceToPlus).
 */
public final class a_2 {
    public static String f(String text, boolean spaceToPlus) {
        String encoded = URLEncoder.encode(text, StandardCharsets.UTF_8);
        return spaceToPlus ? encoded : encoded.replace("+", "%20");
    }
}
