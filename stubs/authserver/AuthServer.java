/*
 * Each factory call makes a server that keeps all state in maps. The flow is openAuthSession, then
 * getAuthRSAKey, then openSession, then verifyEapLogin, then connectEapAccount. getAuthRSAKey
 * accepts only the "LINE" provider and gives the session an RSA pair, a key name and a random
 * session key. openSession binds an EAP session to one caller. verifyEapLogin decrypts three
 * fields, each stored as a length char followed by that many chars (two chars "ab" travel as char
 * 2 then "ab"). The fields are the session key, the email and the password, and all must match.
 * connectEapAccount refuses an email already connected to any caller.
 */
package authserver;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

import component.ComponentFactory;

/** Stand-in for the auth server and its e-mail login (EAP) connect service. */
public final class AuthServer {
    public static final ComponentFactory<AuthServer> KEY = new ComponentFactory<AuthServer>() {
        @Override
        public AuthServer create(Context context) {
            return new AuthServer();
        }
    };

    public static final class AuthException extends Exception {
        public AuthException(String reason) {
            super(reason);
        }
    }

    public static final class RSAKey {
        public final String keynm;
        public final String nvalue;
        public final String evalue;
        public final String sessionKey;

        RSAKey(String keynm, String nvalue, String evalue, String sessionKey) {
            this.keynm = keynm;
            this.nvalue = nvalue;
            this.evalue = evalue;
            this.sessionKey = sessionKey;
        }
    }

    public static final class Tokens {
        public final String accessToken;
        public final String refreshToken;

        Tokens(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    public static final class VerifyEapLoginRequest {
        public final String sessionId;
        public final String keynm;
        public final byte[] encryptedCredentials;

        public VerifyEapLoginRequest(String sessionId, String keynm, byte[] encryptedCredentials) {
            this.sessionId = sessionId;
            this.keynm = keynm;
            this.encryptedCredentials = encryptedCredentials;
        }
    }

    private static final class AuthSession {
        KeyPair keyPair;
        String keynm;
        String sessionKey;
    }

    private static final class EapSession {
        final String caller;
        final String authSessionId;
        String verifiedEmail;

        EapSession(String caller, String authSessionId) {
            this.caller = caller;
            this.authSessionId = authSessionId;
        }
    }

    private final Map<String, AuthSession> authSessions = new HashMap<>();
    private final Map<String, EapSession> eapSessions = new HashMap<>();
    private final Map<String, String> emailLogins = new HashMap<>();
    private final Map<String, String> connectedEmails = new HashMap<>();
    private final Map<String, Tokens> tokens = new HashMap<>();
    private final Map<String, String> migrationTokens = new HashMap<>();

    public synchronized void addEmailLogin(String email, String password) {
        emailLogins.put(email, password);
    }

    public synchronized String connectedEmail(String caller) {
        return connectedEmails.get(caller);
    }

    public synchronized Tokens tokens(String caller) {
        return tokens.get(caller);
    }

    public synchronized String migrationAccount(String token) {
        return migrationTokens.get(token);
    }


    public synchronized String openAuthSession() {
        String id = "as-" + UUID.randomUUID();
        authSessions.put(id, new AuthSession());
        return id;
    }

    public synchronized RSAKey getAuthRSAKey(String authSessionId, String identityProvider) throws AuthException, GeneralSecurityException {
        AuthSession session = authSessions.get(authSessionId);
        if (session == null || !"LINE".equals(identityProvider)) {
            throw new AuthException("INVALID_SESSION");
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        session.keyPair = generator.generateKeyPair();
        session.keynm = "k" + authSessions.size();
        session.sessionKey = UUID.randomUUID().toString();
        RSAPublicKey key = (RSAPublicKey) session.keyPair.getPublic();
        return new RSAKey(session.keynm, key.getModulus().toString(16), key.getPublicExponent().toString(16), session.sessionKey);
    }

    public synchronized Tokens issueV3TokenForPrimary(String caller, String udid) throws AuthException {
        if (caller == null || udid == null) {
            throw new AuthException("NOT_AUTHORIZED");
        }
        Tokens issued = new Tokens("v3." + UUID.randomUUID(), "r." + UUID.randomUUID());
        tokens.put(caller, issued);
        return issued;
    }

    public synchronized String issueTokenForAccountMigrationSettings(String caller) throws AuthException {
        if (caller == null) {
            throw new AuthException("NOT_AUTHORIZED");
        }
        String token = "m." + UUID.randomUUID();
        migrationTokens.put(token, caller);
        return token;
    }


    public synchronized String openSession(String caller, String authSessionId) throws AuthException {
        if (caller == null || !authSessions.containsKey(authSessionId)) {
            throw new AuthException("INVALID_SESSION");
        }
        String id = "eap-" + UUID.randomUUID();
        eapSessions.put(id, new EapSession(caller, authSessionId));
        return id;
    }

    public synchronized String verifyEapLogin(String caller, VerifyEapLoginRequest request) throws AuthException, GeneralSecurityException {
        EapSession eapSession = eapSession(caller, request.sessionId);
        AuthSession authSession = authSessions.get(eapSession.authSessionId);
        if (authSession.keyPair == null || !authSession.keynm.equals(request.keynm)) {
            throw new AuthException("INVALID_KEY");
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, authSession.keyPair.getPrivate());
        String plain = new String(cipher.doFinal(request.encryptedCredentials), StandardCharsets.UTF_8);
        String[] parts = new String[3];
        int at = 0;
        for (int i = 0; i < parts.length; i++) {
            int length = plain.charAt(at);
            parts[i] = plain.substring(at + 1, at + 1 + length);
            at += 1 + length;
        }
        if (!parts[0].equals(authSession.sessionKey)) {
            throw new AuthException("INVALID_KEY");
        }
        if (!parts[2].equals(emailLogins.get(parts[1]))) {
            throw new AuthException("WRONG_EMAIL_OR_PASSWORD");
        }
        eapSession.verifiedEmail = parts[1];
        return parts[1];
    }

    public synchronized String connectEapAccount(String caller, String sessionId) throws AuthException {
        EapSession session = eapSession(caller, sessionId);
        if (session.verifiedEmail == null) {
            throw new AuthException("NOT_VERIFIED");
        }
        if (connectedEmails.containsValue(session.verifiedEmail)) {
            throw new AuthException("ALREADY_CONNECTED");
        }
        eapSessions.remove(sessionId);
        connectedEmails.put(caller, session.verifiedEmail);
        return session.verifiedEmail;
    }

    public synchronized String disconnectEapAccount(String caller, String eapType) throws AuthException {
        if (!"EMAIL".equals(eapType) || !connectedEmails.containsKey(caller)) {
            throw new AuthException("NOT_CONNECTED");
        }
        return connectedEmails.remove(caller);
    }

    private EapSession eapSession(String caller, String sessionId) throws AuthException {
        EapSession session = eapSessions.get(sessionId);
        if (session == null || !session.caller.equals(caller)) {
            throw new AuthException("INVALID_SESSION");
        }
        return session;
    }
}
