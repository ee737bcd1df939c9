/*
 * Callback for the stages of a background job, with int codes for success and failure.
 */
package com.veltanor.kori_world.voting;

public interface FileUploadInterface {
    void onPreExecute();
    void doInBackground();
    void onPostExecute(int result);
    void exeception(int result);

}
