/*
 * Runs the word-of-the-day job. When the "showWordOfTheDay" preference is on (it defaults to
 * true), it starts a WordOfTheDayTask and replaces the pending job with id 2059 through
 * NotificationScheduler. The job stays open until the task's onPostExecute calls jobFinished.
 */
package com.seltavik.ld.dict.services;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.SharedPreferences;

import com.seltavik.ld.dict.util.NotificationScheduler;

import java.util.List;

public class WordOfTheDayJobService extends JobService {

	private SharedPreferences preferences;
	public WordOfTheDayJobService() {
		super();
	}

	@Override
	public boolean onStartJob(JobParameters jobParameters) {
		System.out.println("daily alarm rang js");
		preferences = getApplicationContext().getSharedPreferences("myPref",
				MODE_PRIVATE);
		boolean taskStarted = false;
		// A missing key counts as enabled.
		if (preferences.getBoolean("showWordOfTheDay", true) == true) {
			
			try {
				new WordOfTheDayTask(getApplicationContext()) {
					@Override
					protected void onPostExecute(Void result) {
						jobFinished(jobParameters, false);
					}
				}.execute();
				// Set only if execute() returned without throwing. It decides below whether the
				// job stays open.
				taskStarted = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			System.out.println("notification job scheduler in");
			JobScheduler scheduler=(JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
			try {
				List<JobInfo> pendingJobList = scheduler.getAllPendingJobs();
				// Rescheduling happens only when at least one job is pending; an empty list skips
				// it. Every pending id is logged, but only 2059 is cancelled.
				if (pendingJobList.size() > 0) {
					// Cancel the pending notification job, then schedule it again
					for(JobInfo info:pendingJobList){
						int jobId = info.getId();
						if(jobId==2059){
							scheduler.cancel(jobId);	
						}
						System.out.println("notification cancel, jobId:"+jobId);
					}
					
					new NotificationScheduler(getApplicationContext()).scheduleJob();
				}
			} catch (Exception e) {
				System.out.println("notification jobid cancel error"+e);
				e.printStackTrace();
			}

		}
		// While the task runs the job stays open; the task's onPostExecute finishes it.
		if (taskStarted)
			return true;
		// Reached when the preference is off or the task failed to start. The job is finished at
		// once without a reschedule.
		try {
			jobFinished(jobParameters, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		// False tells the system not to retry a job that was stopped early.
		return false;
	}
}
