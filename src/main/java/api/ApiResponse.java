/*
 * Has no fields; toString returns one fixed text, whatever the type argument.
 */
package api;

public class ApiResponse<T> {

    @Override
    public String toString() {
        return "Response{code=0, msg='null', data=null}";
    }

}
