package com.cymelix.shared.data.db

// SQLite caps a statement's bound parameters, so long IN lists are split into chunks of this size.
internal const val PARAM_CHUNK = 500

// Wrapped around a column to normalise a name: trimmed, lowercased, '_', '-' and '.' turned into
// spaces, double spaces collapsed and "track N" folded to "trackN".
private const val NAME_HEAD = """trim(replace(replace(replace(replace(replace(replace(lower(trim("""
/**
 * Two passes of the double-space replace collapse runs of up to four spaces. Example: " Track_07 "
 * becomes "track_07", then "track 07", then "track07". The outer trim removes spaces left by
 * leading or trailing separators.
 */
private const val NAME_TAIL = """)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track'))"""

// Placeholder names, and bare "trackN" names, that count as missing metadata.
private const val JUNK_NAMES = """'','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null'"""
/**
 * The GLOBs match one to three digits only, so "track1234" is not junk. GLOB is case-sensitive,
 * which works here because the name is already lowercased.
 */
private const val JUNK_TITLE = "(t IN ($JUNK_NAMES) OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]')"
private const val JUNK_ARTIST = "(a IN ($JUNK_NAMES) OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]')"
private const val JUNK_ALBUM = "(b IN ($JUNK_NAMES) OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]')"
private const val TAGGABLE_CONTAINERS =
    "'mp3','flac','ogg','oga','opus','m4a','m4b','m4p','m4r','mp4','wav','wma','aif','aiff','aifc','dsf'"

// Ids of songs not excluded from health checks, of kind 1 or unclassified, whose normalised title,
// artist or album is a placeholder, or that have no artwork. Uses no bound parameters.
private const val REPAIR_CANDIDATE_IDS =
    "SELECT id FROM (SELECT id, " +
        "${NAME_HEAD}title$NAME_TAIL AS t, ${NAME_HEAD}artistName$NAME_TAIL AS a, ${NAME_HEAD}albumName$NAME_TAIL AS b, artworkPath AS art " +
        "FROM songs WHERE healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1)) " +
        "WHERE $JUNK_TITLE OR $JUNK_ARTIST OR $JUNK_ALBUM OR art IS NULL OR trim(art) = ''"

// Id, path and album name of every repair candidate.
private const val REPAIR_WORK_COLUMNS = "SELECT id, path, albumName FROM songs"
/**
 * The inner query uses no bound parameters, so no PARAM_CHUNK splitting is needed however many ids
 * match.
 */
private const val REPAIR_CANDIDATES =
    REPAIR_WORK_COLUMNS + " WHERE id IN ($REPAIR_CANDIDATE_IDS)"
