/*
 * Activity-result contract for a multi-permission request. It builds the request Intent that
 * carries the permission names, gives a ready result when every permission is already held, and
 * turns the returned result Intent into a map from permission name to granted flag. Each instance
 * method passes its arguments to dispatchContract with a fixed opcode. The Intent itself is built
 * by the static dispatchPermissionIntent. Remainders not handled here go to the superclass
 * dispatch, so this class and its parent share one opcode space.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Contract that requests a set of permissions and reports which of them were granted.
 */
public final class PermissionRequestContract2 extends ActivityResultContract {

    public static Object dispatchPermissionIntent(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            // The Intent's action and the extra's key are both produced by keyed decoding helpers,
            // and the permission array is stored under that key.
            case 9: {
                String[] permissions = (String[]) args[0];
                Intent intent = new Intent(PermissionHelper.decodeScrambled("", (short) (PcgRandom.getInt() ^ 0xFFFFF9C3), (short) (PcgRandom.getInt() ^ 0xFFFFBCF3)));
                short key = (short) (MersenneRandom.nextInt() ^ 0xFFFFF1F9);
                int[] codes = new int["".length()];
                CharStream cs = new CharStream("");
                int i = 0;
                while (cs.hasNext()) {
                    int c = cs.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    int pos = strategy.offset(c);
                    codes[i] = strategy.shift(pos - (key + i));
                    i++;
                }
                // putExtra returns the same Intent, so the caller receives the configured request.
                return intent.putExtra(new String(codes, 0, i), permissions);
            }
            default:
                break;
        }
        return null;
    }

    private Object dispatchContract(int opcode, Object... args) {
        int displayIndex = opcode % (0xcf39c92e ^ DispatchKey.value());
        switch (displayIndex) {
            case 1: {
                Context context = (Context) args[0];
                // Only the permission array is passed to the Intent builder.
                return (Intent) dispatchPermissionIntent(60073, new Object[]{(String[]) args[1]});
            }
            case 2: {
                Context context = (Context) args[0];
                String[] permissions = (String[]) args[1];
                // Null or empty input yields a holder with an empty map, meaning there is nothing
                // to request.
                if (permissions != null && permissions.length != 0) {
                    Map map = new ArrayMap<>();
                    boolean isAllGranted = true;
                    for (String permission : permissions) {
                        boolean isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
                        map.put(permission, isGranted);
                        if (!isGranted) {
                            isAllGranted = false;
                        }
                    }
                    // A ready result exists only when all permissions are granted; if any is
                    // missing the method returns null. For example, {CAMERA granted, MIC denied}
                    // gives null, while both granted gives a holder with {CAMERA=true, MIC=true}.
                    return isAllGranted ? new ValueHolder6<>(map) : null;
                }
                return new ValueHolder6<>(Collections.emptyMap());
            }
            case 3:
                // Re-enters the public dispatch with a fixed opcode and casts the result to
                // Intent.
                return (Intent) dispatch(296567, (Context) args[0], (String[]) args[1]);
            case 4:
                return checkPermissions((Context) args[0], (String[]) args[1]);
            case 5:
                return parseResultMap((Integer) args[0], (Intent) args[1]);
            case 6: {
                int resultCode = (Integer) args[0];
                Intent intent = (Intent) args[1];
                // A failed or cancelled result gives an empty map rather than null, so callers can
                // iterate it without a null check.
                if (resultCode != Activity.RESULT_OK) {
                    return Collections.emptyMap();
                }
                if (intent == null) {
                    return Collections.emptyMap();
                }
                short key = (short) (SecureRandomSource.nextInt2() ^ 0xCD7);
                short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x2035);
                int[] codes = new int["".length()];
                CharStream cs = new CharStream("");
                int i = 0;
                while (cs.hasNext()) {
                    int c = cs.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    int pos = strategy.offset(c);
                    codes[i] = strategy.shift(pos - (key + i) + key2);
                    i++;
                }
                // Permission names and grant codes are read from two extras whose keys are decoded
                // here; if either extra is absent, the result is an empty map.
                String[] permissionsArray = intent.getStringArrayExtra(new String(codes, 0, i));
                int[] resultsArray = intent.getIntArrayExtra(IndexCodec.decode("",
                        (short) (SeedTable.getCachedIndex() ^ 0x5379), (short) (SeedTable.getCachedIndex() ^ 0xF03)));
                if (resultsArray == null || permissionsArray == null) {
                    return Collections.emptyMap();
                }
                HashMap map2 = new HashMap();
                int permissionsLength = permissionsArray.length;
                int i3 = 0;
                while (true) {
                    if (i3 < permissionsLength) {
                        String permission2 = permissionsArray[i3];
                        // A code of 0 equals PackageManager.PERMISSION_GRANTED, and names pair
                        // with codes by index. For example, names [A, B] with codes [0, -1] give
                        // {A=true, B=false}. The codes array is indexed up to the length of the
                        // names array, so it needs at least as many entries.
                        boolean isGranted2 = resultsArray[i3] == 0;
                        map2.put(permission2, isGranted2);
                        i3++;
                    } else {
                        return map2;
                    }
                }
            }
            default:
                // Remainders with no case here are handled by the parent contract.
                return super.dispatch(displayIndex, args);
        }
    }

    @Override public Object dispatch(int opcode, Object... args) { return dispatchContract(opcode, args); }

    public Map<String, Boolean> parseResultMap(int resultCode, Intent intent) { return (Map<String, Boolean>) dispatchContract(78840, resultCode, intent); }

    @Override public Intent createIntent(Context context, Object input) { return (Intent) dispatchContract(180195, context, input); }

    @Override public ValueHolder6 getResult(Context context, Object input) { return (ValueHolder6) dispatchContract(300324, context, input); }

    @Override public Object parseResult(int resultCode, Intent intent) { return dispatchContract(93855, resultCode, intent); }

    public ValueHolder6<Map<String, Boolean>> checkPermissions(Context context, String[] permissions) { return (ValueHolder6<Map<String, Boolean>>) dispatchContract(26280, context, permissions); }
}
