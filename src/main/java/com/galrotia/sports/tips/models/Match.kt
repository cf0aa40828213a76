/*
 * Holds one match's team names and images, goals in total and per half, cards, odds, kick strings,
 * date and time as read-only values that Java serialization can write out whole.
 */
package com.galrotia.sports.tips.models

import java.io.Serializable

/**
 * Being a data class, equality, hashing and copy use all these values; nothing checks them, so
 * total goals need not equal the two half counts.
 */
data class Match(val teamOneName: String,
                 val teamTwoName: String,
                 val teamOneImage: Int,
                 val teamTwoImage: Int,
                 val teamOneGoals: Int,
                 val teamOneGoalsFirstHalf: Int,
                 val teamOneGoalsSecondHalf: Int,
                 val teamTwoGoals: Int,
                 val teamTwoGoalsFirstHalf: Int,
                 val teamTwoGoalsSecondHalf: Int,
                 val teamOneYellow: Int,
                 val teamTwoYellow: Int,
                 val teamOneRed: Int,
                 val teamTwoRed: Int,
                 val goalUnder: Double,
                 val goalOver: Double,
                 val teamOneBet: Double,
                 val teamDrawBet: Double,
                 val teamTwoBet: Double,
                 val teamOneKick: String,
                 val teamTwoKick: String,
                 val date: String,
                 val time: String) : Serializable
