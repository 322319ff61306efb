{"views": [
  {"name": "pinpad1", "type": "b4a.jrzvcu.pinpad", "left": 20, "top": 200, "width": 280, "height": 50, "props": {"MinValue": 0, "MaxValue": 9999, "AnimationDuration": 300, "BackgroundColor": -13619152}}
]}
