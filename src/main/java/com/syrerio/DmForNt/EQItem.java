/*
 * Bundles one pending currentElement request: the enumeration to call, the response receiver, a
 * skip count and a pre-increment flag.
 */
package com.syrerio.DmForNt;

class EQItem {
  iDmForNtEnumerationResponse Owner;
  DmForNtEnumeration Caller;
  int Skip;
  boolean PreInc;
  boolean Clean = false;
  EQItem(DmForNtEnumeration whom,iDmForNtEnumerationResponse who, int skip, boolean preInc) {
    Caller = whom;
    Owner = who;
    Skip = skip;
    PreInc = preInc;
  }

  /**
   * Drops both references once the request has been run.
   */
  protected void clean() {
    Owner=null;
    Caller=null;
  }

  protected void finalize() throws Throwable {
    if (!Clean) {
      super.finalize();
      Owner=null;
      Caller=null;
      Clean = true;
    }
  }
}
