/*
 * Holds a single array of Task objects; the no-argument constructor leaves it null.
 */
package com.syrerio.framework.TMW2K;

public final class TaskResponse
{
    public TaskResponse()
    {
    }

    public TaskResponse(com.syrerio.framework.TMF_Task.Task[] task_list)
    {
        this.task_list = task_list;
    }

    public com.syrerio.framework.TMF_Task.Task[] task_list;
}
