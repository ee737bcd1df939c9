// Stand-in for Fast Android Networking's request priority. Kept on the request; it does not change the order here.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
