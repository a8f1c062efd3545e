/*
 * Generic callback told whether a Call2 failed or succeeded, receiving the response on success.
 */
package unnamed;

public interface ResponseCallback<T> {
    void onFailure(Call2<T> call);

    void onSuccess(Call2<T> call, Response2 response);
}
