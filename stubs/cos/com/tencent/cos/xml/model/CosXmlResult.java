// Stand-in for the Tencent COS SDK: what a finished upload answers.
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
