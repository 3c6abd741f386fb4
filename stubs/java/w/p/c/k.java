// Stand-in: androidx.fragment.app.DialogFragment under its R8 name.
package w.p.c;

import androidx.fragment.app.DialogFragment;

public class k extends DialogFragment {
}
