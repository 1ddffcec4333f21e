/*
 * Lists the request kinds a caller can pick: POST, GET, FormUrlEncoded, Multipart.
 */
package fz.vrd.library.http;

public enum HttpMethod {
    POST,GET,FormUrlEncoded,Multipart
}
