package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the backend's accounts and its SMS gateway: accounts (phone -> password) and verify
 * codes (and feedback) live in memory; a sent code is printed on the console (and readable at debug/sms).
 * Every reply is {code: 0, msg: outcome}: 1 done; 2 no such account / bad input; 3 wrong code,
 * wrong password or sending refused; 4 account exists.
 */
class AccountService {
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<String> feedback = new CopyOnWriteArrayList<>();

    JSONObject handle(String action, Map<String, String> params) throws JSONException {
        if ("feedback".equals(action)) {
            String content = params.get("content");
            if (content == null || content.trim().isEmpty()) {
                return outcome(2);
            }
            feedback.add(content + " / " + params.get("contact"));
            return outcome(1);
        }
        String phone = params.get("phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            return outcome(2);
        }
        switch (action) {
            case "code":
                return sendCode(phone, params.get("type"));
            case "register":
                if (passwords.containsKey(phone)) {
                    return outcome(4);
                }
                if (!useCode("1", phone, params.get("code"))) {
                    return outcome(3);
                }
                if (!validPassword(params.get("pwd"))) {
                    return outcome(2);
                }
                passwords.put(phone, params.get("pwd"));
                return outcome(1);
            case "login":
                if (!passwords.containsKey(phone)) {
                    return outcome(2);
                }
                return outcome(passwords.get(phone).equals(params.get("pwd")) ? 1 : 3);
            case "reset":
                if (!passwords.containsKey(phone)) {
                    return outcome(2);
                }
                if (!useCode("2", phone, params.get("code"))) {
                    return outcome(3);
                }
                if (!validPassword(params.get("pwd"))) {
                    return outcome(2);
                }
                passwords.put(phone, params.get("pwd"));
                return outcome(1);
            default:
                return null;
        }
    }

    /** type 1 (register) needs a new phone, type 2 (find password) a registered one. */
    private JSONObject sendCode(String phone, String type) throws JSONException {
        boolean registered = passwords.containsKey(phone);
        if (!("1".equals(type) && !registered) && !("2".equals(type) && registered)) {
            return outcome(3);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + phone, code);
        System.out.println("[stand-in SMS] to " + phone + ": verify code " + code);
        return outcome(1);
    }

    /** A right code is used up. */
    private boolean useCode(String type, String phone, String code) {
        return code != null && codes.remove(type + ":" + phone, code);
    }

    private static boolean validPassword(String pwd) {
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 20;
    }

    String lastCode(String phone, String type) {
        return codes.get(type + ":" + phone);
    }

    private static JSONObject outcome(int msg) throws JSONException {
        return NewsBackend.envelope(0, msg, 1, null);
    }
}
