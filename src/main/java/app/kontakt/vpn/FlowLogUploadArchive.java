/*
 * Value holder for one flow-log upload: session id, gzip-compressed JSONL bytes, SHA-256 checksum
 * text, source file list and event count, stored as passed in. Equality and hash cover all five
 * fields and compare the byte array by content through Arrays, so archives with equal bytes in
 * separate arrays match.
 */
package app.kontakt.vpn;

import java.util.ArrayList;
import java.util.Arrays;

import work.ObjectHelpers;

public final class FlowLogUploadArchive {
   public final String logSessionId;
   public final byte[] gzipJsonl;
   public final String checksumSha256;
   public final ArrayList sourceFiles;
   public final int eventCount;

   public FlowLogUploadArchive(String logSessionId, byte[] gzipJsonl, String checksumSha256, ArrayList sourceFiles, int eventCount) {
      this.logSessionId = logSessionId;
      this.gzipJsonl = gzipJsonl;
      this.checksumSha256 = checksumSha256;
      this.sourceFiles = sourceFiles;
      this.eventCount = eventCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FlowLogUploadArchive)) {
            return false;
         }

         FlowLogUploadArchive archive = (FlowLogUploadArchive) other;
         if (!this.logSessionId.equals(archive.logSessionId)) {
            return false;
         }

         if (!Arrays.equals(this.gzipJsonl, archive.gzipJsonl)) {
            return false;
         }

         if (!this.checksumSha256.equals(archive.checksumSha256)) {
            return false;
         }

         if (!this.sourceFiles.equals(archive.sourceFiles)) {
            return false;
         }

         if (this.eventCount != archive.eventCount) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int sessionHash = this.logSessionId.hashCode() * 31;
      // Fields are folded in the same order equals checks them, multiplying by 31 between steps,
      // which keeps hashCode consistent with equals.
      int checksumHash = ObjectHelpers.mixHash((Arrays.hashCode(this.gzipJsonl) + sessionHash) * 31, 31, this.checksumSha256);
      return (this.sourceFiles.hashCode() + checksumHash) * 31 + this.eventCount;
   }

   @Override
   public final String toString() {
      // The whole byte array is printed element by element, so the string grows with the archive
      // size.
      return "FlowLogUploadArchive(logSessionId=" + this.logSessionId + ", gzipJsonl=" + Arrays.toString(this.gzipJsonl) + ", checksumSha256=" + this.checksumSha256 + ", sourceFiles=" + this.sourceFiles + ", eventCount=" + this.eventCount + ")";
   }
}
