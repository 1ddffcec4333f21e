/*
 * Enumerates four refresh choices: None, All, Top and Down.
 */
package fz.vrd.library.view.rcv;

public enum RefreshMode {
    None,All,Top,Down;
}
