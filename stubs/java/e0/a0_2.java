// Stand-in: okhttp3.Interceptor under its R8 name.
package e0;

public interface a0_2 extends okhttp3.Interceptor {
}
