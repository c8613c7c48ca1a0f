/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.cis.data.provider.vapi;

public class StructDefinitions {

}
