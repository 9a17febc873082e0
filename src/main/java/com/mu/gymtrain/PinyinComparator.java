/*
 * Orders user entries by their letter field, with "@" before all others, "#" after all others,
 * equal letters tied, and the rest in natural string order.
 */
package com.mu.gymtrain;

import com.mu.gymtrain.Bean.FriendsEntity;

import java.util.Comparator;

public class PinyinComparator implements Comparator<FriendsEntity.UserInfo> {

	public int compare(FriendsEntity.UserInfo o1, FriendsEntity.UserInfo o2) {
		if (o1.letter.equals(o2.letter)) {
			return 0;
		} else if (o1.letter.equals("@")
				|| o2.letter.equals("#")) {
			return -1;
		} else if (o1.letter.equals("#")
				|| o2.letter.equals("@")) {
			return 1;
		} else {
			return o1.letter.compareTo(o2.letter);
		}
	}

}
