package signin;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the channel's sign-in service, which is not rebuilt here: it answers a new account
 * id, or a failure once a test asks for one.
 */
public class SignInService {

    private static boolean sFails;

    /** For tests only. */
    public static void setFails(boolean fails) {
        sFails = fails;
    }

    /** Returns the signed-in account id, or null when the sign-in failed. */
    public static String signIn(Context context) {
        return sFails ? null : UUID.randomUUID().toString();
    }
}
