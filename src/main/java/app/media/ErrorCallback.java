/*
 * Callback that receives either a result on success or the exception on failure.
 */
package app.media;

@SuppressWarnings("unused")
public interface ErrorCallback<T> {
  void onSuccess(T result);
  void onError(Exception error);
}
