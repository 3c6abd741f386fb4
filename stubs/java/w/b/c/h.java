// Stand-in: androidx.appcompat.app.AppCompatActivity under its R8 name.
package w.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
