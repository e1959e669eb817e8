/*
 * Pairs the announcement and private message groups, each defaulting to a fresh empty instance.
 */
package com.c114.common.data.model.bean.mine

data class MessageBean(var announcepm: AnnouncepmBean = AnnouncepmBean(), var privatepm: PrivatepmBean = PrivatepmBean())
