// Stand-in for the app's backend (see BackendServer): accounts with salted password hashes, emailed
// codes (written to the log instead of mailed), and JWT-shaped HS256 tokens carrying sub, email, exp.
package com.milerix.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    static final class User {
        final String id = UUID.randomUUID().toString();
        final String email;
        String name;
        String phone;
        boolean emailVerified;
        String salt;
        String passwordHash;
        /** Raised by a password change; refresh tokens of older versions are refused. */
        int sessionVersion;

        User(String email, String name) {
            this.email = email;
            this.name = name;
        }
    }

    private record Code(String value, long expiresAt) {}

    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> verifyLinks = new HashMap<>();
    private final Map<String, String> lastLinks = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];

    volatile long accessTokenTtlSeconds = 2 * 3600;
    volatile long refreshTokenTtlSeconds = 30L * 24 * 3600;

    Accounts() {
        random.nextBytes(secret);
    }

    synchronized User byEmail(String email) { return byEmail.get(email.toLowerCase()); }

    synchronized User byId(String id) { return byId.get(id); }

    synchronized User create(String email, String password, String name) {
        User u = new User(email.toLowerCase(), name == null || name.isBlank() ? email.substring(0, email.indexOf('@')) : name);
        setPassword(u, password);
        byEmail.put(u.email, u);
        byId.put(u.id, u);
        return u;
    }

    synchronized void setPassword(User u, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = HexFormat.of().formatHex(salt);
        u.passwordHash = hash(u.salt, password);
    }

    boolean checkPassword(User u, String password) {
        return password != null && MessageDigest.isEqual(hash(u.salt, password).getBytes(), u.passwordHash.getBytes());
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a six-digit code for email and purpose, and "mails" it to the log. */
    synchronized String sendCode(String purpose, String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + email.toLowerCase(), new Code(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        BackendServer.log("mail to " + email + ": your " + purpose + " verification code is " + code);
        return code;
    }

    /** True once for a matching, unexpired code; the code is then spent. */
    synchronized boolean useCode(String purpose, String email, String code) {
        if (!checkCode(purpose, email, code)) return false;
        codes.remove(purpose + ":" + email.toLowerCase());
        return true;
    }

    /** True for a matching, unexpired code, which stays usable. */
    synchronized boolean checkCode(String purpose, String email, String code) {
        Code c = codes.get(purpose + ":" + email.toLowerCase());
        return c != null && c.expiresAt() >= System.currentTimeMillis() && c.value().equals(code);
    }

    synchronized String lastLink(String email) {
        return lastLinks.get(email.toLowerCase());
    }

    synchronized String lastCode(String purpose, String email) {
        Code c = codes.get(purpose + ":" + email.toLowerCase());
        return c == null ? null : c.value();
    }

    synchronized String verificationLink(String baseUrl, User u) {
        String token = UUID.randomUUID().toString();
        verifyLinks.put(token, u.id);
        String link = baseUrl + "auth/verify-email?token=" + token;
        lastLinks.put(u.email.toLowerCase(), link);
        BackendServer.log("mail to " + u.email + ": confirm your address at " + link);
        return link;
    }

    synchronized User confirmEmail(String token) {
        User u = token == null ? null : byId.get(verifyLinks.remove(token));
        if (u != null) u.emailVerified = true;
        return u;
    }

    // ---- tokens ----

    String token(User u, String type) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", u.id);
        payload.addProperty("email", u.email);
        payload.addProperty("type", type);
        payload.addProperty("ver", u.sessionVersion);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + (type.equals("access") ? accessTokenTtlSeconds : refreshTokenTtlSeconds));
        payload.addProperty("jti", UUID.randomUUID().toString());
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(payload.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(hmac(secret, head + "." + body));
    }

    /**
     * The user a token of the given type stands for, or null when it is forged, expired, of the
     * other type, or (refresh tokens) from before the user's last password change.
     */
    User verify(String token, String type) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(
                b64(hmac(secret, parts[0] + "." + parts[1])).getBytes(), parts[2].getBytes())) return null;
        JsonObject p = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
        if (!type.equals(p.get("type").getAsString()) || p.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) return null;
        User u = byId(p.get("sub").getAsString());
        if (u == null || (type.equals("refresh") && p.get("ver").getAsInt() != u.sessionVersion)) return null;
        return u;
    }

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("email", u.email);
        o.addProperty("name", u.name);
        o.addProperty("phone", u.phone);
        o.addProperty("emailVerified", u.emailVerified);
        o.addProperty("status", "active");
        o.addProperty("displayName", u.name);
        return o;
    }

    /** The app's AuthData: a fresh access and refresh token and the user. */
    JsonObject authData(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token(u, "access"));
        o.addProperty("refreshToken", token(u, "refresh"));
        o.add("user", userJson(u));
        return o;
    }

    static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
