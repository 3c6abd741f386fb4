// Stand-in: UMP's form load timeout under its R8 name: a form still loading fails with error code 4.
package x.g.b.e.j.h;

public class v_2 implements Runnable {
    private final s_2 form;

    public v_2(s_2 form) {
        this.form = form;
    }

    @Override
    public void run() {
        form.onLoadFailed(new x1(4, "Web view timed out."));
    }
}
