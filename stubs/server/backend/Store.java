package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Part of the stand-in for the broker's web API (stubs/server): the server's data, held in memory.
 * Tables of rows (users, tenants, ...) are seeded from every *.json file of the data folder, each a
 * JSON object of table name to array of rows; requests change them, the files stay as they are.
 * Tokens (sessions, pending log-ins, registrations, reset links) are kept with an expiry. Nothing
 * is really mailed or texted: the last OTP and reset token sent to each address are kept, and a
 * test reads them through {@link #lastOtp} and {@link #lastResetToken}.
 */
public final class Store {
    private static final long OTP_LIFETIME = 10 * 60_000L;

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Token> otps = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId = 1000;

    private static final class Token {
        final String kind;
        final Map<String, Object> data;
        final long expires;

        Token(String kind, Map<String, Object> data, long expires) {
            this.kind = kind;
            this.data = data;
            this.expires = expires;
        }
    }

    /** Loads every *.json file of dir, in name order; rows of a table named in several files add up. */
    @SuppressWarnings("unchecked")
    public static Store load(Path dir) {
        Store store = new Store();
        try (Stream<Path> files = Files.list(dir)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                Map<String, Object> seed = (Map<String, Object>) Json.parse(Files.readString(file, StandardCharsets.UTF_8));
                for (Map.Entry<String, Object> e : seed.entrySet()) {
                    for (Object row : (List<Object>) e.getValue()) {
                        store.table(e.getKey()).add((Map<String, Object>) row);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return store;
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose key holds value, compared as text without case; null if none or value is empty. */
    public synchronized Map<String, Object> find(String table, String key, String value) {
        for (Map<String, Object> row : table(table)) {
            Object v = row.get(key);
            if (v != null && value != null && !value.isEmpty() && String.valueOf(v).equalsIgnoreCase(value)) {
                return row;
            }
        }
        return null;
    }

    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        table(table).add(row);
        return row;
    }

    /** A new numeric id, as text. */
    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    /** Keeps data under a new random token of the given kind for lifetime milliseconds. */
    public synchronized String newToken(String kind, Map<String, Object> data, long lifetime) {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, new Token(kind, data, System.currentTimeMillis() + lifetime));
        return token;
    }

    /** The data kept under token if it is of this kind and not expired, else null. */
    public synchronized Map<String, Object> token(String kind, String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || !t.kind.equals(kind) || t.expires < System.currentTimeMillis()) {
            return null;
        }
        return t.data;
    }

    public synchronized void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Generates a six-digit OTP and "sends" it to a mobile number or email address. */
    public synchronized String sendOtp(String to) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(to.toLowerCase(), new Token("otp", Map.of("otp", otp), System.currentTimeMillis() + OTP_LIFETIME));
        return otp;
    }

    /** True if otp is the live OTP last sent to the address; a matching OTP is used up. */
    public synchronized boolean verifyOtp(String to, String otp) {
        Token t = otps.get(to.toLowerCase());
        if (t == null || t.expires < System.currentTimeMillis() || !t.data.get("otp").equals(otp)) {
            return false;
        }
        otps.remove(to.toLowerCase());
        return true;
    }

    /** For tests: the OTP last sent to a mobile number or email address and not yet used, or null. */
    public synchronized String lastOtp(String to) {
        Token t = otps.get(to.toLowerCase());
        return t == null ? null : (String) t.data.get("otp");
    }

    /** Keeps a reset-link token "mailed" to email. */
    public synchronized void sendResetToken(String email, String token) {
        resetTokens.put(email.toLowerCase(), token);
    }

    /** For tests: the password-reset token last mailed to an email address, or null. */
    public synchronized String lastResetToken(String email) {
        return resetTokens.get(email.toLowerCase());
    }
}
