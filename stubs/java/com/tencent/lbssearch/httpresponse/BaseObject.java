// Stand-in for Tencent place search BaseObject: the common type of every search answer.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
