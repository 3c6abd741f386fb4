// Stand-in: Conviva's player module interface (the player integration a video session drives), R8 name.
package x.c.b;

public interface a {
    void initializeModule();

    void releaseModule();
}
