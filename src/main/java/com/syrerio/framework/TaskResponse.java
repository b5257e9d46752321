/*
 * Data record holding the Task array returned as one response.
 */
package com.syrerio.framework;

import com.syrerio.framework.TMF_Task.Task;

public final class TaskResponse {
	public Task[] task_list;
	public TaskResponse() {};
	public TaskResponse(Task[] _task_list) {
		task_list = _task_list;
	}
}
