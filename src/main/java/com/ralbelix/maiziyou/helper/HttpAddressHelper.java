/*
 * Declares a public class in the helper package that holds no members.
 */
package com.ralbelix.maiziyou.helper;

public class HttpAddressHelper {
}
